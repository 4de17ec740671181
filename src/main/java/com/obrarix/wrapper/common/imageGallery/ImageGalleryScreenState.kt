/*
 * The only state ImageGalleryViewModel exposes: the article's media list plus its promoted flag.
 */
package com.obrarix.wrapper.common.imageGallery

import com.obrarix.wrapper.entities.article.ArticleMedia

sealed interface ImageGalleryScreenState {
    data class Data(val articleMediaList: List<ArticleMedia>, val isPromoted:Boolean) :
        ImageGalleryScreenState
}
