/*
 * Holds one article teaser from the feed, with each property bound by @Json to its JSON key and
 * the key type feeding articleType. Every property is nullable, so an absent or null key becomes
 * null instead of an error.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.article

import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiArticleMedia
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use ApiArticleSnippetJsonAdapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class ApiArticleSnippet(
        @Json(name = "id")
        val id: Int?,

        @Json(name = "type")
        val articleType: ApiArticleType?,

        @Json(name = "title")
        val title: String?,

        @Json(name = "accessType")
        val accessType: ApiAccessType?,

        @Json(name = "kicker")
        val kicker: String?,

        @Json(name = "intro")
        val intro: String?,

        @Json(name = "commentsCount")
        val commentsCount: Int?,

        @Json(name = "media")
        val media: List<ApiArticleMedia>?,

        @Json(name = "location")
        val location: String?,

        @Json(name = "readingCount")
        val readingCount: Int?,

        @Json(name = "publishedAt")
        val publishedAt: String?,

        @Json(name = "marker")
        val marker: String?
) {
}
