/*
 * Holds one audio entry read from JSON; the source, file link and link text may each be null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAudioFile(
        @Json(name = "src") val src: String?,
        @Json(name = "linkFile") val linkFile: String?,
        @Json(name = "linkText") val linkText: String?
)
