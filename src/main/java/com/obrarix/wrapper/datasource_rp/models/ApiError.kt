/*
 * One entry of an API error body, with every field nullable; RpApiResponse reads its message.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "message") val message: String?,
    @Json(name = "key") val key: String?,
    @Json(name = "space") val space: String?
)
