/*
 * Top-level API response, whose videos list is non-null even though each element's fields may be
 * null.
 */
package com.obrarix.wrapper.datasource_glomex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoResult(
    @Json(name = "videos") val videos: List<ApiVideo>
)
