/*
 * Holds an embed's article id, HTML, URL and embed type as a Moshi-mapped JSON model in which
 * every field may be absent or null.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.DbEmbedType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTeaserEmbeddedContent (
  @Json(name = "articleId") val articleId: Int?,
  @Json(name = "html") val html: String?,
  @Json(name = "url") val url: String?,
  @Json(name = "embedType") val embedType: DbEmbedType?
)
