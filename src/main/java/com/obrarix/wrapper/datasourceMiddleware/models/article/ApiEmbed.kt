/*
 * Holds an embed's url, html and privacy values, each an optional string read from the JSON key of
 * the same name.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiEmbed(
  @Json(name = "url")
  public val url: String?,
  @Json(name = "html")
  public val html: String?,
  @Json(name = "privacy")
  public val privacy: String?,
)
