/*
 * Two product styles, each read from the JSON string of the same name.
 */
package com.obrarix.wrapper.entities.purchase

import com.squareup.moshi.Json

enum class ProductStyle {
  @Json(name = "DEFAULT")
  DEFAULT,

  @Json(name = "INVERTED")
  INVERTED
}
