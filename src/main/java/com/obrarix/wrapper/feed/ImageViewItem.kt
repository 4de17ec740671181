package com.obrarix.wrapper.feed

import com.obrarix.wrapper.entities.article.ArticleMedia

/**
 * One picture of an image slider; only media with an url become an item.
 */
data class ImageViewItem(
    val articleMedia: ArticleMedia,
)
