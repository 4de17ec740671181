/*
 * Holds the breaking-news payload: the JSON "articles" array, read into a nullable list of article
 * snippets.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.breakingNews

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBreakingNews(
    @Json(name = "articles")
    val articleSnippets: List<ApiArticleSnippet>?
)
