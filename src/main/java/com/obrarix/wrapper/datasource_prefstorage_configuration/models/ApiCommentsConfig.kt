/*
 * Holds two optional closed-state text fields read from JSON, either of which may be absent.
 */
package com.obrarix.wrapper.datasource_prefstorage_configuration.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCommentsConfig(
    @Json(name = "stateTextClosedHeadline") val stateTextClosedHeadline: String?,
    @Json(name = "stateTextClosedText") val stateTextClosedText: String?,
)
