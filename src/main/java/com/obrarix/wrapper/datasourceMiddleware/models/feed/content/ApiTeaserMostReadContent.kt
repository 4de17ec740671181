/*
 * Holds the most-read article snippets decoded from the JSON "articles" key; the list is null when
 * that key is missing.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserMostReadContent(
        @Json(name = "articles") val articleSnippets: List<ApiArticleSnippet>?)
