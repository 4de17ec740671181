/*
 * Describes one content element of an article as Moshi reads and writes it. Four fields must
 * always be present: id, contentType, contentStyle and length. Every other field is a nullable
 * payload, such as html, media or an accordion.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses DbContentElementJsonAdapter for this class. The articleSnippets property is read from
 * and written to the JSON key "articles".
 */
@JsonClass(generateAdapter = true)
data class DbContentElement(
    @Json(name = "id")
    val id: Int,
    @Json(name = "contentType")
    val contentType: DbContentType,
    @Json(name = "contentStyle")
    val contentStyle: DbContentStyle,
    @Json(name = "length")
    val length: Int,
    @Json(name = "html")
    val html: String?,
    @Json(name = "mediaInfo")
    val mediaInfo: DbMediaInfo?,
    @Json(name = "media")
    val media: List<DbArticleMedia>?,
    @Json(name = "infoCollection")
    val infoCollection: DbInfoCollection?,
    @Json(name = "infoBox")
    val infoBox: DbInfoBox?,
    @Json(name = "embed")
    val embed: DbEmbed?,
    @Json(name = "articles")
    val articleSnippets: List<DbArticleSnippet>?,
    @Json(name = "numberedList")
    val numberedList: DbListElements?,
    @Json(name = "bulletPoints")
    val bulletPoints: DbListElements?,
    @Json(name = "accordion")
    val accordion: DbAccordion?
)
