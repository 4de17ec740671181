/*
 * Maps a domain Product to the PurchaseItem display model, taking the button label from the
 * caller.
 */
package com.obrarix.wrapper.presentation.purchase.mappers

import com.obrarix.wrapper.entities.purchase.Product
import com.obrarix.wrapper.entities.purchase.ProductHighlightType
import com.obrarix.wrapper.entities.purchase.ProductStyle
import com.obrarix.wrapper.presentation.purchase.model.PurchaseItem

/**
 * Any style other than INVERTED gives a normal button, and any highlight type other than
 * BEST_OFFER gives no highlight.
 */
fun Product.toPurchaseItem(
    buttonText: String
): PurchaseItem = PurchaseItem(
    productId = this.productId,
    title = this.name,
    buttonText = buttonText,
    description = this.description,
    isInvertedButton = this.style == ProductStyle.INVERTED,
    highlight = this.highlightType == ProductHighlightType.BEST_OFFER
)
