/*
 * Moshi model of one API video, with every field nullable so absent or null JSON values still
 * parse.
 */
package com.obrarix.wrapper.datasource_glomex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideo(
    @Json(name = "clip_id") val clipId: String?,
    @Json(name = "clip_duration") val clipDuration: Int?,
    @Json(name = "title") val title: String?
)
