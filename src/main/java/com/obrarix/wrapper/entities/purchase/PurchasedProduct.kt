/*
 * Purchase record whose four fields are all nullable; isValid returns true only when every one of
 * them is non-null.
 */
package com.obrarix.wrapper.entities.purchase

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchasedProduct(
  val purchaseToken: String?,
  val orderId: String?,
  val products: List<String>?,
  val purchaseTime: Long?
) {
  fun isValid(): Boolean {
    return purchaseToken != null &&
      orderId != null &&
      products != null &&
      purchaseTime != null
  }
}
