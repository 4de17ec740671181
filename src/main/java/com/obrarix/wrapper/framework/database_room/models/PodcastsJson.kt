/*
 * Moshi-generated adapters read this shape; in each entry, an absent id becomes 0 and absent
 * regions become null.
 */
package com.obrarix.wrapper.framework.database_room.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastsJson(val podcasts: List<PodcastJson>) {
    @JsonClass(generateAdapter = true)
    data class PodcastJson(val id: Int = 0, val title: String, val summary: String, val imageURL: String, val baseURL: String, val sortOrder: Int?, val regions: List<String>? = null)
}
