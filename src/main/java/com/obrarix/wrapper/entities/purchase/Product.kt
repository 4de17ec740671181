/*
 * Describes one product for display: its text, type, optional offer and price data, style,
 * highlight and an integer sort order.
 */
package com.obrarix.wrapper.entities.purchase

data class Product(
  val productId: String,
  val title: String,
  val name: String,
  val buttonText: String,
  val description: String,
  val productType: String,
  val offerToken: String?,
  val billingPeriod: String?,
  val formattedPrice: String?,
  val priceAmountMicros: Long?,
  val style: ProductStyle?,
  val highlightType: ProductHighlightType?,
  val sortOrder: Int
)
