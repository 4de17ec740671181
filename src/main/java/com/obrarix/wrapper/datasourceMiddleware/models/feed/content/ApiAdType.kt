/*
 * Lists ad formats by JSON name; for example "halfPage" reads as HALF_PAGE. UNKNOWN has no @Json
 * name, so it is read under its constant name.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiAdType {
    @Json(name = "native") NATIVE,
    @Json(name = "halfPage") HALF_PAGE,
    @Json(name = "mediumRectangle") MEDIUM_RECTANGLE,
    UNKNOWN
}
