/*
 * Holds two optional integers, x and y, each read from the JSON key of the same name.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiEmphasis(
  @Json(name = "x")
  public val x: Int?,
  @Json(name = "y")
  public val y: Int?,
)
