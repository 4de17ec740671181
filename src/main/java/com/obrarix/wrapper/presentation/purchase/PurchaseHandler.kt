/*
 * Callback contract for a tap on one purchase item.
 */
package com.obrarix.wrapper.presentation.purchase

import com.obrarix.wrapper.presentation.purchase.model.PurchaseItem

interface PurchaseHandler {
    fun onItemClicked(purchaseItem: PurchaseItem)
}
