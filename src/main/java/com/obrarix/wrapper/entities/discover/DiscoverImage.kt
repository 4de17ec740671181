/*
 * Pairs an article media item with a title and description for image lists.
 */
package com.obrarix.wrapper.entities.discover

import com.obrarix.wrapper.entities.article.ArticleMedia

data class DiscoverImage(val media: ArticleMedia, val title: String, val description: String)
