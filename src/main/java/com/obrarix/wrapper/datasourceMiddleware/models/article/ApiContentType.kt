/*
 * Names the kinds of content element. Moshi maps each constant to the string in its @Json
 * annotation, such as "article" for RELATED_ARTICLES.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class ApiContentType {
  @Json(name = "accordeon")
  ACCORDION,
  @Json(name = "image")
  IMAGE,
  @Json(name = "text")
  TEXT,
  @Json(name = "gallery")
  GALLERY,
  @Json(name = "video")
  VIDEO,
  @Json(name = "infoCollection")
  INFO_COLLECTION,
  @Json(name = "infoBox")
  INFO_BOX,
  @Json(name = "article")
  RELATED_ARTICLES,
  @Json(name = "embed")
  EMBED,
  @Json(name = "embedFullScreen")
  EMBED_FULL_SCREEN,
  @Json(name = "numberedList")
  NUMBERED_LIST,
  @Json(name = "bulletPoints")
  BULLET_POINTS,
  @Json(name = "audio")
  AUDIO,
  UNKNOWN,
}
