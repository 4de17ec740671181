/*
 * Holds one media entry read from JSON, each property bound to a same-named key. Only url and
 * duration declare defaults, so only they may be omitted when constructing it in Kotlin.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiMediaType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiArticleMedia(
  @Json(name = "type")
  val type: ApiMediaType?,
  @Json(name = "url")
  val url: String? = null,
  @Json(name = "duration")
  val duration: Int? = null,
  @Json(name = "mediaID")
  val mediaID: String?,
  @Json(name = "credit")
  val credit: String?,
  @Json(name = "source")
  val source: String?,
  @Json(name = "subTitle")
  val subTitle: String?,
  @Json(name = "size")
  val size: ApiSize?,
  @Json(name = "emphasis")
  val emphasis: ApiEmphasis?
)
