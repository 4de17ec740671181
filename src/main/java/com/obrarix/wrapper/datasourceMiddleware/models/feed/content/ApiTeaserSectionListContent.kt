/*
 * Holds a section list teaser's title, index id and article snippets from the JSON keys "title",
 * "indexId" and "articles", each nullable.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserSectionListContent(
        @Json(name = "title") val title: String?,
        @Json(name = "indexId") val indexId: Int?,
        @Json(name = "articles") val articleSnippets: List<ApiArticleSnippet>?
)
