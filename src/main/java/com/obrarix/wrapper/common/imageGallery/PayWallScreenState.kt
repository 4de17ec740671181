/*
 * Content of the paywall screen: purchase items grouped by product type, the segments to show,
 * flags for premium content and upgrade-only offers, and terms text that may be null.
 */
package com.obrarix.wrapper.common.imageGallery

import com.obrarix.wrapper.common.purchase.model.PurchaseItem
import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.entities.purchase.ProductType

sealed interface PayWallScreenState {
    data class Data(
        val purchaseItemLists: Map<ProductType, List<PurchaseItem>>,
        val paywallSegments: List<PaywallSegment>,
        val hasPremiumContent: Boolean,
        val showUpgradeOnly: Boolean,
        val terms: String?,
    ) : PayWallScreenState
}
