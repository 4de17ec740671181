package com.obrarix.wrapper.common.helper

object MediaHelper {

    fun getYoutubePreviewUrl(mediaId: String): String = "https://img.youtube.com/vi/$mediaId/hqdefault.jpg"
}
