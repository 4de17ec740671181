/*
 * Holds optional teaser texts and media.
 */
package com.obrarix.wrapper.entities.article

data class TeaserDetail(
    val umbrellaLine: String?,
    val title: String?,
    val text: String?,
    val media: ArticleMedia?,
) {
    /**
     * True only when media exists and its url is neither null nor blank; a null media gives false.
     */
    fun hasImage() = !media?.url.isNullOrBlank()
}
