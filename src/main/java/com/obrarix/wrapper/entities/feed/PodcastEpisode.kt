/*
 * Plain data holder for one podcast episode's text, link and image fields.
 */
package com.obrarix.wrapper.entities.feed

data class PodcastEpisode(
    val id: Int,
    val title: String,
    val subTitle: String,
    val url: String,
    val timeMetaData: String,
    val imageUrl: String
)
