/*
 * Holds one image of a discover entry with its media, title and description, all nullable and
 * without defaults, so callers pass each one.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.discover

import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiArticleMedia
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDiscoverImage(
    // corresponding media
    @Json(name = "media")
    val media: ApiArticleMedia?,

    // title
    @Json(name = "title")
    val title: String?,

    // description
    @Json(name = "description")
    val description: String?
)
