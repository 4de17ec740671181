/*
 * Lists ad visibility values read from "all", "paid" and "nonPaid"; UNKNOWN has no @Json name.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiAdVisibility {
    @Json(name = "all") ALL,
    @Json(name = "paid") PAID,
    @Json(name = "nonPaid") NON_PAID,
    UNKNOWN
}
