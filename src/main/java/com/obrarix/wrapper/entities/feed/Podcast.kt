/*
 * Holds one podcast's details. latestEpisode is mutable, starts as null and can be set after
 * construction, which changes equals and hashCode.
 */
package com.obrarix.wrapper.entities.feed

data class Podcast(
    val id: Int,
    val title: String,
    val summary: String,
    val imageUrl: String,
    val baseUrl: String,
    val regions: String?,
    val isSelected: Boolean,
    var latestEpisode: AudioInfo.PodcastEpisode? = null,
)
