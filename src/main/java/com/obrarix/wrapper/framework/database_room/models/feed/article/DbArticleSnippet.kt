/*
 * Holds one article snippet read from JSON: id, title and accessType must be present and non-null,
 * and every other field may be null or absent. Because generateAdapter is true, Moshi looks up
 * DbArticleSnippetJsonAdapter in this package to read and write it.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.article

import com.obrarix.wrapper.framework.database_room.models.article.DbArticleMedia
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbArticleSnippet (
        @Json(name = "id") val id: Int,
        @Json(name = "articleType") val articleType: DbArticleType?,
        @Json(name = "title") val title: String,
        @Json(name = "accessType") val accessType: DbAccessType,
        @Json(name = "kicker") val kicker: String?,
        @Json(name = "intro") val intro: String?,
        @Json(name = "commentsCount") val commentsCount: Int?,
        @Json(name = "media") val media: List<DbArticleMedia>?,
        @Json(name = "location") val location: String?,
        @Json(name = "readingCount") val readingCount: Int?,
        @Json(name = "marker") val marker: String?
)
