/*
 * Holds the article snippets of a teaser video list, read from and written to the JSON key
 * "articles".
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserVideoListContent(
    @Json(name = "articles") val articleSnippets: List<ApiArticleSnippet>?,
)
