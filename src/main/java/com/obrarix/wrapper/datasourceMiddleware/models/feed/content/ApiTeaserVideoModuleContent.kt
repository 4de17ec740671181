/*
 * Describes a teaser video module as read from JSON. Only "type" is required and the remaining
 * fields may be absent or null. The JSON key "format" maps to orientation and "type" maps to
 * mediaType.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiMediaType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.common.ApiOrientation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserVideoModuleContent(
    @Json(name = "type") val mediaType: ApiMediaType,
    @Json(name = "playlistId") val playlistId: String?,
    @Json(name = "integrationId") val integrationId: String?,
    @Json(name = "format") val orientation: ApiOrientation?,
    @Json(name = "title") val title: String?,
    @Json(name = "previews") val previews: Int?,
)
