/*
 * Holds a teaser banner's texts plus an optional link and media, as a Moshi-mapped JSON model.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.article.DbArticleMedia
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * title, roofline and text must be present and non-null; every link and media field may be absent
 * or null.
 */
@JsonClass(generateAdapter = true)
data class DbTeaserBannerContent (
  @Json(name = "title") val title: String,
  @Json(name = "roofline") val roofline: String,
  @Json(name = "text") val text: String,
  @Json(name = "id") val idLink: Int?,
  @Json(name = "url") val urlLink: String?,
  @Json(name = "type") val linkType: DbLinkType?,
  @Json(name = "media") val media: DbArticleMedia?,
  @Json(name = "linkText") val linkText: String?
)
