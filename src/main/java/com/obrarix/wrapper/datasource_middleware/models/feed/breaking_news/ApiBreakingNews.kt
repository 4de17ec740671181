/*
 * Holds the decoded feed payload whose JSON "articles" array maps to a nullable list of article
 * snippets.
 */
package com.obrarix.wrapper.datasource_middleware.models.feed.breaking_news

import com.obrarix.wrapper.datasource_middleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBreakingNews(@field:Json(name = "articles") val articleSnippets: List<ApiArticleSnippet>?)
