/*
 * Callback that receives either a purchase error code or the list of purchased products.
 */
package com.obrarix.wrapper.entities.purchase

interface PurchaseListener {
  fun onPurchaseError(purchaseError: PurchaseError)
  fun onPurchaseComplete(purchases: List<PurchasedProduct>)
}
