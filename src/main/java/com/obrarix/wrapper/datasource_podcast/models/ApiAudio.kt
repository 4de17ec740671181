/*
 * Holds one audio entry of an episode, read from JSON key url.
 */
package com.obrarix.wrapper.datasource_podcast.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAudio(
    @Json(name = "url")
    val url: String?,
)
