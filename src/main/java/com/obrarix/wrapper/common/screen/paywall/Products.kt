/*
 * Lays out the paywall's purchase options side by side as cards of equal width and height, for a
 * single product tier. Upgrade-only mode always shows PREMIUM; otherwise premiumSelected picks
 * PREMIUM or PLUS. Every card forwards its events through the shared onEvent callback.
 */
package com.obrarix.wrapper.common.screen.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.components.paywall.RpPaywallProduct
import com.obrarix.wrapper.common.imageGallery.PayWallScreenEvent
import com.obrarix.wrapper.common.purchase.model.PurchaseItem
import com.obrarix.wrapper.entities.purchase.ProductType

@Composable
fun Products(
    premiumSelected: Boolean,
    showUpgradeOnly: Boolean,
    purchaseItemLists: Map<ProductType, List<PurchaseItem>>,
    onEvent: (PayWallScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Max sizes the row to its tallest card, which lets each card's fillMaxHeight
    // stretch every card to that same height. weight(1f) splits the width evenly, so three cards
    // each get a third of what is left after the 8dp gaps.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (showUpgradeOnly) {
            // premiumSelected is ignored in this branch. If the map has no entry for the tier, the
            // row stays empty.
            purchaseItemLists[ProductType.PREMIUM]?.let { products ->
                products.sortedBy { it.sortOrder }
                    .forEach {
                    RpPaywallProduct(
                        purchaseItem = it,
                        onEvent = onEvent,
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                    )
                }
            }
        } else {
            // Cards are ordered by sortOrder, not by their position in the list: items with
            // sortOrder 2 and 1 render as 1 then 2.
            purchaseItemLists[if (premiumSelected) ProductType.PREMIUM else ProductType.PLUS]?.let { products ->
                products.sortedBy { it.sortOrder }.forEach { RpPaywallProduct(
                    purchaseItem = it,
                    onEvent = onEvent,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                ) }
            }
        }
    }
}
