/*
 * Maps a Product to a PurchaseItem. The button label comes from the caller, and the two enum
 * fields become booleans.
 */
package com.obrarix.wrapper.common.purchase.mappers

import com.obrarix.wrapper.common.purchase.model.PurchaseItem
import com.obrarix.wrapper.entities.purchase.Product
import com.obrarix.wrapper.entities.purchase.ProductHighlightType
import com.obrarix.wrapper.entities.purchase.ProductStyle

internal fun Product.toPurchaseItem(
    buttonText: String,
): PurchaseItem {
    // Every style except INVERTED, and every highlight type except BEST_OFFER, yields false.
    return PurchaseItem(
        productId = productId,
        title = name,
        buttonText = buttonText,
        description = description,
        isInvertedButton = style == ProductStyle.INVERTED,
        highlight = highlightType == ProductHighlightType.BEST_OFFER,
        sortOrder = sortOrder,
    )
}
