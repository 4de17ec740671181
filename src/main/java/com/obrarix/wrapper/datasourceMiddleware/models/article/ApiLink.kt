/*
 * A link with an id, title, URL and an external flag, each nullable and decoded by
 * ApiLinkJsonAdapter.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLink(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "isExternalLink") val isExternalLink: Boolean?
)
