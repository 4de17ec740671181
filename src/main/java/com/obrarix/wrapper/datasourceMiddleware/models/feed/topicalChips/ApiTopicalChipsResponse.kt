/*
 * Wraps the topical chip list; a missing or null "topicalChips" key leaves the list null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.topicalChips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTopicalChipsResponse(
    @Json(name = "topicalChips") val topicalChips: List<ApiTopicalChip>?
)
