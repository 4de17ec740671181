/*
 * Builds resized image urls by prefixing a media url with an image-resizing path chosen by device
 * type.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.article.ArticleMedia

object CloudFlareHelper {

    private const val CLOUD_FLARE_URL_PHONE = "https://www.publisher.example/cdn-cgi/image/width=640,sharpen=1/"
    private const val CLOUD_FLARE_URL_TABLET = "https://www.publisher.example/cdn-cgi/image/width=960,sharpen=1/"

    fun getCloudFlareUrl(
        articleMedia: ArticleMedia?,
        deviceType: DeviceType
    ): String? {

        // Null media or a null url gives null; otherwise the url is appended unchanged, with
        // phones requesting width 640 and tablets 960, both sharpened.
        return if (articleMedia?.url != null) {
            when (deviceType) {
                DeviceType.PHONE -> {
                    CLOUD_FLARE_URL_PHONE + articleMedia.url
                }
                DeviceType.TABLET -> {
                    CLOUD_FLARE_URL_TABLET + articleMedia.url
                }
            }
        } else {
            null
        }
    }

    enum class DeviceType {
        PHONE,
        TABLET
    }
}
