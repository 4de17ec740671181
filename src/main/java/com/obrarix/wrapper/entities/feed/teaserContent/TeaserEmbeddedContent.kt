/*
 * Embedded teaser data where articleId, html and url default to null, but embedType has no
 * default.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

import com.obrarix.wrapper.entities.EmbedType

data class TeaserEmbeddedContent(
    val articleId: Int? = null,
    val html: String? = null,
    val url: String? = null,
    val embedType: EmbedType?
)
