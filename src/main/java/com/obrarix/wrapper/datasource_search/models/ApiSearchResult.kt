/*
 * Holds one search hit as decoded from JSON, with every field nullable. The roofline key maps to
 * roofLine, and date is a Long that the mapper treats as seconds.
 */
package com.obrarix.wrapper.datasource_search.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchResult(
    @Json(name = "title") val title: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "roofline") val roofLine: String?,
    @Json(name = "teaserText") val teaserText: String?,
    @Json(name = "containerId") val containerId: Int?,
    @Json(name = "date") val date: Long?,
    @Json(name = "paid") val paid: Boolean?
)
