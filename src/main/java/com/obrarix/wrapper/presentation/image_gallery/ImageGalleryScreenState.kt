/*
 * Single state of the image gallery screen: the media to show and whether the gallery is promoted.
 */
package com.obrarix.wrapper.presentation.image_gallery

import com.obrarix.wrapper.entities.article.ArticleMedia

sealed interface ImageGalleryScreenState {
    data class Data(
        val articleMediaList: List<ArticleMedia>, val isPromoted: Boolean
    ) : ImageGalleryScreenState
}
