/*
 * Holds one discover entry from JSON; every property is nullable, so a missing or null key yields
 * null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.discover

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this through the ApiDiscoverJsonAdapter class in the same package.
 */
@JsonClass(generateAdapter = true)
data class ApiDiscover(
    // identifier
    @Json(name = "id")
    val id: Int?,

    // type of content
    @Json(name = "type")
    val type: ApiDiscoverType?,

    // listed article
    @Json(name = "article")
    val article: ApiArticleSnippet?,

    // optional list of images
    @Json(name = "imagesList")
    val imagesList: List<ApiDiscoverImage>?
)
