/*
 * Describes the JSON shape of one article as Moshi decodes it, nesting header, content elements,
 * related teasers, links and audio types from sibling models. Every property is nullable and has
 * no default, so any key missing from the payload decodes to null instead of failing.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiAccessType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserArticleContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiArticle(
    @Json(name = "id") val id: Int?,
    @Json(name = "storyID") val storyId: Int?,
    @Json(name = "url") val url: String?,
    @Json(name = "accessType") val accessType: ApiAccessType?,
    @Json(name = "articleType") val articleType: ApiArticleType?,
    @Json(name = "category") val ivwCategory: String?,
    @Json(name = "header") val header: ApiHeader?,
    @Json(name = "contentElements") val contentElements: List<ApiContentElement>?,
    @Json(name = "authorAbbreviation") val authorAbbreviation: String?,
    @Json(name = "relatedArticles") val relatedArticles: List<ApiTeaserArticleContent>?,
    @Json(name = "links") val links: List<ApiLink>?,
    @Json(name = "summary") val summary: String?,
    @Json(name = "tickarooID") val tickarooID: String?,
    @Json(name = "tickarooThemeID") val tickarooThemeId: String?,
    @Json(name = "tickarooLimit") val tickarooLimit: Int?,
    @Json(name = "commentsHidden") val commentsHidden: Boolean?,
    @Json(name = "enableComments") val enableComments: Boolean?,
    @Json(name = "audioFile") val audioFile: ApiAudioFile?,
)
