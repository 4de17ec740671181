/*
 * Groups the nullable text, embed and media fields for one entry.
 */
package com.obrarix.wrapper.presentation.article.model

import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.Embed

data class ArticleInfoCollectionItem(
    val title: String?,
    val text: String?,
    val embed: Embed?,
    val media: ArticleMedia?,
    val umbrellaLine: String?,
) {
    /**
     * A null media, a null url or a blank url all give false.
     */
    fun hasImage(): Boolean = media?.url.orEmpty().isNotBlank()
}
