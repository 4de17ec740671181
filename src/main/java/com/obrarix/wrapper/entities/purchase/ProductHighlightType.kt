/*
 * Two highlight values, each read from the JSON string of the same name.
 */
package com.obrarix.wrapper.entities.purchase

import com.squareup.moshi.Json

enum class ProductHighlightType {
  @Json(name = "DEFAULT")
  DEFAULT,

  @Json(name = "BEST_OFFER")
  BEST_OFFER
}
