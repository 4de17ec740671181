/*
 * Lays out a paywall for a single segment as a white Scaffold holding one top-to-bottom column: a
 * close button in the top corner, a centred title row with an icon, the segment's points, the
 * product list, a spacer and the terms texts. The screen keeps no state of its own and builds
 * everything from its parameters. Clicks from the close button, and whatever Products and Texts
 * report, all go out through the same onEvent callback, so the caller decides what each event
 * does.
 */
package com.obrarix.wrapper.common.screen.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
 * Composable for a conditional content when we have only one paywallSegment at all
 */
@Composable
internal fun PaywallScreenOneSegmentContent(
    purchaseItemLists: Map<ProductType, List<PurchaseItem>>,
    paywallSegment: PaywallSegment,
    terms: String?,
    onEvent: (PayWallScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the Scaffold only, and the contentPaddings it supplies are
    // applied to the column so the content stays inside the Scaffold's insets.
    Scaffold(
        modifier = modifier,
        containerColor = AppTheme.colors.solidWhite
    ) { contentPaddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPaddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Aligning to End overrides the column's Start alignment for this child, putting the
            // button at the top right. A click only sends CloseButtonClick, so closing the screen
            // is up to the caller.
            IconButton(
                onClick = { onEvent(PayWallScreenEvent.CloseButtonClick) },
                modifier = Modifier.align(Alignment.End)
            ) {
                PaywallScreenOneSegmentCloseIcon()
            }
            // Centred as a whole in the column, so the title and the icon stay side by side in the
            // middle.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.paywall_title),
                    color = AppTheme.colors.solidBlack,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.textStyleH2,
                )
                // Padding after size sits inside the 56x26 dp box, leaving 40 dp of width for the
                // drawable. With a null contentDescription, accessibility services skip the image.
                Image(
                    modifier = Modifier
                        .size(width = 56.dp, height = 26.dp)
                        .padding(horizontal = 8.dp),
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = null,
                )
            }

            // orEmpty turns null points into an empty list, so Points always receives a list.
            Points(
                payWallPoints = paywallSegment.points.orEmpty(),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
            )

            // Both flags are fixed to false here: Products lists the PLUS products.
            Products(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                purchaseItemLists = purchaseItemLists,
                premiumSelected = false,
                showUpgradeOnly = false,
                onEvent = onEvent
            )

            // Keeps a fixed 16 dp gap between the products and the texts below them.
            Spacer(modifier = Modifier.height(16.dp))

            // terms is passed through even when null, along with the same onEvent used above.
            Texts(
                modifier = Modifier.padding(horizontal = 24.dp),
                terms = terms,
                onEvent = onEvent
            )
        }
    }
}
