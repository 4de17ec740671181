/*
 * Teaser content with optional umbrellaLine, title, text and DbArticleMedia, each nullable and
 * bound to the JSON key of the same name.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTeaserDetail(
    @Json(name = "umbrellaLine") val umbrellaLine: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "media") val media: DbArticleMedia?,
)
