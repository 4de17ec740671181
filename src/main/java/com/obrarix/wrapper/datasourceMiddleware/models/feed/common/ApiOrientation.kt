/*
 * Lists orientation values: "portrait" and "landscape" map by @Json name, and UNKNOWN has no @Json
 * name, so its constant name is used.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiOrientation {
    @Json(name = "portrait") PORTRAIT,
    @Json(name = "landscape") LANDSCAPE,
    UNKNOWN
}
