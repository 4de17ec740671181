package com.obrarix.wrapper.common.helper

/**
 * Urls of media previews that are built from a media id.
 */
object MediaHelper {

    /**
     * Preview image of a youtube video, in youtube's high-quality thumbnail size.
     */
    fun getYoutubePreviewUrl(mediaId: String): String =
        "https://img.youtube.com/vi/$mediaId/hqdefault.jpg"
}
