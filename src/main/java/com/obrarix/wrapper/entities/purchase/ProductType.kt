/*
 * Two product types read from JSON by name, each with a sort value: PLUS 0, PREMIUM 1.
 */
package com.obrarix.wrapper.entities.purchase

import com.squareup.moshi.Json

enum class ProductType (val sortValue: Int) {
  @Json(name = "PLUS")
  PLUS(0),

  @Json(name = "PREMIUM")
  PREMIUM(1)
}
