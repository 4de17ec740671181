/*
 * Describes one content element of an article as read from JSON: an id, type, style and length,
 * plus payloads such as html, media, embeds, info boxes, lists, article snippets and an accordion.
 * Every field is nullable, so a missing key yields null. Two properties are named differently from
 * their JSON keys: articles becomes articleSnippets and accordeon becomes accordion.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiContentElement(
        @Json(name = "id") val id: Int?,
        @Json(name = "contentType") val contentType: ApiContentType?,
        @Json(name = "contentStyle") val contentStyle: ApiContentStyle?,
        @Json(name = "length") val length: Int?,
        @Json(name = "html") val html: String?,
        @Json(name = "mediaInfo") val mediaInfo: ApiMediaInfo?,
        @Json(name = "media") val media: List<ApiArticleMedia>?,
        @Json(name = "infoCollection") val infoCollection: ApiInfoCollection?,
        @Json(name = "infoBox") val infoBox: ApiInfoBox?,
        @Json(name = "embed") val embed: ApiEmbed?,
        @Json(name = "articles") val articleSnippets: List<ApiArticleSnippet>?,
        @Json(name = "numberedList") val numberedList: ApiListElements?,
        @Json(name = "bulletPoints") val bulletPoints: ApiListElements?,
        @Json(name = "accordeon") val accordion: ApiAccordion?
)
