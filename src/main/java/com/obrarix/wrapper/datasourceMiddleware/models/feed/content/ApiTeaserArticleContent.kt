/*
 * Holds one teaser: its size, its media type and the article snippet it shows. All three are
 * nullable.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiTeaserMediaType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiTeaserSize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property articleSnipped is bound to the JSON key "article", so the Kotlin name and the JSON
 * name differ.
 */
@JsonClass(generateAdapter = true)
data class ApiTeaserArticleContent(
    @Json(name = "size")
    val teaserSize: ApiTeaserSize?,
    @Json(name = "mediaType")
    val mediaType: ApiTeaserMediaType?,
    @Json(name = "article")
    val articleSnipped: ApiArticleSnippet?
)
