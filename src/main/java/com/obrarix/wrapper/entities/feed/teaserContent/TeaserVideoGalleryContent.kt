/*
 * Holds a non-null list of article snippets for a video-gallery teaser.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

import com.obrarix.wrapper.entities.feed.ArticleSnippet

data class TeaserVideoGalleryContent(
    val articleSnippets: List<ArticleSnippet>
)
