/*
 * Sealed audio types for feeds, so callers can branch exhaustively over podcast episodes and TTS
 * clips.
 */
package com.obrarix.wrapper.entities.feed

sealed interface AudioInfo {

    val id: String
    val url: String
    /**
     * Nullable here because TTS may lack a title, while PodcastEpisode overrides it as non-null.
     */
    val title: String?

    data class PodcastEpisode(
        override val id: String,
        override val title: String,
        val subTitle: String,
        override val url: String,
        val timeMetaData: String,
        val imageUrl: String
    ): AudioInfo

    data class TTS(
        override val id: String,
        override val title: String?,
        override val url: String
    ): AudioInfo

}
