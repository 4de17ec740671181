/*
 * Describes one article content block: an id, a length, type and style enums, and nullable fields
 * for each payload kind, such as HTML, media, embeds, snippets or lists.
 */
package com.obrarix.wrapper.entities.article

import com.obrarix.wrapper.entities.feed.ArticleSnippet

data class ContentElement(
    val id: Int,
    val contentType: ContentType,
    val contentStyle: ContentStyle,
    val length: Int,
    val html: String?,
    val mediaInfo: MediaInfo?,
    val media: List<ArticleMedia>?,
    val infoCollection: InfoCollection?,
    val infoBox: InfoBox?,
    val embed: Embed?,
    val articleSnippets: List<ArticleSnippet>?,
    val numberedList: ListElements?,
    val bulletPoints: ListElements?,
    val accordion: Accordion?
)
