/*
 * Builds resized image URLs by putting a fixed width-and-sharpen prefix, chosen by device type, in
 * front of a media path.
 */
package com.obrarix.wrapper.common.helper

import com.obrarix.wrapper.entities.article.ArticleMedia

object CloudFlareHelper {
    enum class DeviceType {
        PHONE, TABLET
    }

    private const val CLOUD_FLARE_URL_PHONE = "https://www.news.example/cdn-cgi/image/width=640,sharpen=1/"
    private const val CLOUD_FLARE_URL_TABLET = "https://www.news.example/cdn-cgi/image/width=960,sharpen=1/"

    /**
     * Returns null when the media or its url is null; otherwise the url is appended after the
     * prefix as it is.
     */
    fun getCloudFlareUrl(articleMedia: ArticleMedia?, deviceType: DeviceType): String? {
        return articleMedia?.url?.let { url ->
            when(deviceType) {
                DeviceType.PHONE -> "$CLOUD_FLARE_URL_PHONE${articleMedia.url}"
                DeviceType.TABLET -> "$CLOUD_FLARE_URL_TABLET${articleMedia.url}"
            }
        }
    }

    fun getCloudFlareUrl(url: String?, deviceType: DeviceType): String? {
        return url?.let {
            when(deviceType) {
                // For example "img/a.jpg" on a phone becomes the 640-wide prefix followed by
                // "img/a.jpg".
                DeviceType.PHONE -> "$CLOUD_FLARE_URL_PHONE$url"
                DeviceType.TABLET -> "$CLOUD_FLARE_URL_TABLET$url"
            }
        }
    }
}
