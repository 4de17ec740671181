/*
 * Draws an upgrade paywall as one column: a close button, a centered title, a plus image beside a
 * premium label, the segment's points, the product options and the terms text. It keeps no state
 * of its own; every user action leaves through the single onEvent callback, which it hands to the
 * close button, Products and Texts. Callers supply the products grouped by ProductType and the
 * segment that holds the points.
 */
package com.obrarix.wrapper.common.screen.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.imageGallery.PayWallScreenEvent
import com.obrarix.wrapper.common.purchase.model.PurchaseItem
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.entities.purchase.ProductType

/**
 * Stateless, so it redraws only from its parameters; the modifier applies to the Scaffold alone,
 * while inner children build fresh modifiers.
 */
@Composable
fun PaywallScreenUpgradeContent(
    purchaseItemLists: Map<ProductType, List<PurchaseItem>>,
    paywallSegment: PaywallSegment,
    terms: String?,
    onEvent: (event: PayWallScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda's padding holds the Scaffold's insets, and applying it to the Column keeps
    // content out from under them.
    Scaffold(
        modifier = modifier,
        containerColor = AppTheme.colors.solidWhite,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // Aligned to the end edge; a tap only emits CloseButtonClick, and the caller decides
            // what closing means.
            IconButton(
                onClick = { onEvent(PayWallScreenEvent.CloseButtonClick) },
                modifier = Modifier.align(Alignment.End)
            ) {
                // The 24dp icon carries a string description, so screen readers can announce the
                // close action.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.paywall_close_content_description),
                    modifier = Modifier
                        .size(24.dp),
                )
            }
            // The title and the premium label below share the H2 style and black color, so the two
            // lines read as one heading.
            Text(
                text = stringResource(id = R.string.paywall_upgrade_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 8.dp),
                color = AppTheme.colors.solidBlack,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.textStyleH2,
            )

            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                // The 8dp horizontal padding sits inside the 56dp width, leaving 40dp by 26dp for
                // the plus drawable; its null description marks it as decorative.
                Image(
                    modifier = Modifier
                        .size(56.dp, 26.dp)
                        .padding(horizontal = 8.dp),
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(id = R.string.paywall_upgrade_title_premium),
                    color = AppTheme.colors.solidBlack,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.textStyleH2,
                )
            }
            // A segment with null points becomes an empty list, so Points always gets a non-null
            // list.
            Points(
                payWallPoints = paywallSegment.points ?: listOf(),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            )
            // Upgrade only: Products lists the PREMIUM products that purchaseItemLists holds.
            Products(
                premiumSelected = true,
                showUpgradeOnly = true,
                purchaseItemLists = purchaseItemLists,
                onEvent = onEvent,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            )
            // Fixed 16dp gap between the product options and the terms.
            Spacer(modifier = Modifier.height(16.dp))
            // Terms pass through as they are, null included.
            Texts(
                terms = terms,
                onEvent = onEvent,
                modifier = Modifier.padding(horizontal = 24.dp),
            )
        }
    }
}
