/*
 * Two purchase failure codes, delivered through PurchaseListener.onPurchaseError.
 */
package com.obrarix.wrapper.entities.purchase

enum class PurchaseError {
  ERROR_PURCHASED_PRODUCTS_EMPTY,
  ERROR_PURCHASE_ABORTED
}
