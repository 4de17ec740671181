/*
 * Holds one topical chip, an id and a title, both nullable and possibly absent.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.topicalChips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTopicalChip(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?
)
