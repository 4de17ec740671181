/*
 * Holds one article info collection entry, in which every field may be null, and can tell whether
 * its media carries an image.
 */
package com.obrarix.wrapper.article.state.model

import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.Embed

data class ArticleInfoCollectionItem(
    val title: String?,
    val text: String?,
    val embed: Embed?,
    val media: ArticleMedia?,
    val umbrellaLine: String?
) {
    /** Hat dieses Element ein Bild (nicht-leere Medien-URL)? */
    fun hasImage(): Boolean {
        // A null media, a null URL, or a URL that is empty or whitespace-only all give false.
        return !media?.url.isNullOrBlank()
    }
}
