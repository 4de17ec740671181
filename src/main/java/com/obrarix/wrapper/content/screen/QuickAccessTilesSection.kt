package com.obrarix.wrapper.content.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.content.ContentScreenEvent

/**
 * The quick-access tiles of the content screen: bookmarks, the subscription tile (order a
 * subscription, or manage it for paying users unless hidden) and the newsletter tile (unless
 * hidden). The subscription and newsletter events carry the Context, which the view model needs
 * to open their web pages.
 */
@Composable
fun QuickAccessTilesSection(
    paidUser: Boolean,
    hideManageSubscriptions: Boolean,
    hideNewsletter: Boolean,
    onEvent: (ContentScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once during composition. The click lambdas capture this Context for the subscription
    // and newsletter events.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        QuickAccessTile(
            title = stringResource(R.string.search_bookmarks),
            iconResId = R.drawable.ic_bookmark_small,
            monochromeIcon = true,
            onClick = { onEvent(ContentScreenEvent.OnBookmarksClick) },
        )
        // Every unpaid user sees the order tile. A paid user sees the manage tile, unless
        // hideManageSubscriptions is true, in which case the tile is left out.
        if (!paidUser || !hideManageSubscriptions) {
            QuickAccessTile(
                title = stringResource(
                    if (paidUser) R.string.settings_manage_subscriptions else R.string.search_get_abo
                ),
                iconResId = R.drawable.ic_plus,
                monochromeIcon = false,
                onClick = { onEvent(ContentScreenEvent.OnSubscriptionClick(context)) },
            )
        }
        // Shown regardless of payment status.
        if (!hideNewsletter) {
            QuickAccessTile(
                title = stringResource(R.string.search_newsletter),
                iconResId = R.drawable.ic_newsletter,
                monochromeIcon = true,
                onClick = { onEvent(ContentScreenEvent.OnNewsletterClick(context)) },
            )
        }
    }
}
