/*
 * One paywall bullet point, with optional text and an optional included flag, read and written by
 * Moshi.
 */
package com.obrarix.wrapper.entities.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayWallPoint(
    @Json(name = "text") val text: String?,
    @Json(name = "included") val included: Boolean?
)
