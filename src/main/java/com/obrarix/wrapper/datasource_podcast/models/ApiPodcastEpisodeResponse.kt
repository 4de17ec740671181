/*
 * Models one podcast episode as received in JSON; every field is nullable, and the keys subtitle
 * and poster map to subTitle and imageUrl.
 */
package com.obrarix.wrapper.datasource_podcast.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPodcastEpisodeResponse (
    @Json(name = "title")
    val title: String?,
    @Json(name = "subtitle")
    val subTitle: String?,
    @Json(name = "publicationDate")
    val publicationDate: String?,
    @Json(name = "duration")
    val duration: String?,
    @Json(name = "audio")
    val audio: List<ApiAudio>?,
    @Json(name = "poster")
    val imageUrl: String?,
)
