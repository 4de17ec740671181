/*
 * Bundles an optional title, ivwCategory string and ArticleMedia image for media.
 */
package com.obrarix.wrapper.entities.article

data class MediaInfo(
    val title: String?,
    val ivwCategory: String?,
    val mediaImage: ArticleMedia?,
)
