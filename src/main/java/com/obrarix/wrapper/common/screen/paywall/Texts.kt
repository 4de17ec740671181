/*
 * Draws the paywall's bottom text block: a centered note, a row of two tappable underlined links
 * with a plain word between them, and a disclaimer below. It holds no state of its own. Taps leave
 * only through onEvent, so the caller decides what login and restore do.
 */
package com.obrarix.wrapper.common.screen.paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.imageGallery.PayWallScreenEvent
import com.obrarix.wrapper.common.theme.AppTheme

@Composable
fun Texts(
    terms: String?,
    onEvent: (PayWallScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Start alignment only applies to children without their own align, here just the Spacer; each
    // text centers itself through align(CenterHorizontally).
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.paywall_already_purchased),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = AppTheme.colors.mutedBlack,
            style = AppTheme.typography.textStyleC3,
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The context is read during composition because LocalContext.current cannot be read
            // inside the click lambda, which is not composable. It is captured here and travels
            // with the login event.
            val context = LocalContext.current
            Text(
                text = stringResource(R.string.paywall_hint_login),
                modifier = Modifier.clickable {
                    onEvent(PayWallScreenEvent.LoginButtonClick(context))
                },
                color = AppTheme.colors.solidBlack,
                style = AppTheme.typography.textStyleC3Underline,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.paywall_hint_or),
                color = AppTheme.colors.solidBlack,
                style = AppTheme.typography.textStyleC3,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.paywall_hint_restore_abo),
                modifier = Modifier.clickable {
                    // Restore needs no context, so this event carries no data, unlike the login
                    // event.
                    onEvent(PayWallScreenEvent.RestoreAboButtonClick)
                },
                color = AppTheme.colors.solidBlack,
                style = AppTheme.typography.textStyleC3Underline,
                textAlign = TextAlign.Center
            )
        }
        // The 16dp gap sets the disclaimer apart from the link row; the row itself spaces its
        // three texts 4dp apart.
        Spacer(Modifier.height(16.dp))
        // A null terms falls back to the bundled Android disclaimer resource, while an empty terms
        // string is shown as is, leaving the line blank.
        Text(
            text = terms ?: stringResource(R.string.paywall_disclaimer_android),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = AppTheme.colors.mutedBlack,
            style = AppTheme.typography.textStyleC3,
            textAlign = TextAlign.Center
        )
    }
}
