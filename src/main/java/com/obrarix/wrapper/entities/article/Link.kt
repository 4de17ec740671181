package com.obrarix.wrapper.entities.article

/**
 * A link referenced from article text by its id (`<inline type="link" id="..." />`).
 */
data class Link(
    val id: String,
    val title: String,
    val url: String,
    val isExternalLink: Boolean,
)
