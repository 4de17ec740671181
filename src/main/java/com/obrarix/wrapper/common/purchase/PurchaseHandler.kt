/*
 * Callback contract for reacting when a purchase item is clicked.
 */
package com.obrarix.wrapper.common.purchase

import com.obrarix.wrapper.common.purchase.model.PurchaseItem

interface PurchaseHandler {
    fun onItemClicked(purchaseItem: PurchaseItem)
}
