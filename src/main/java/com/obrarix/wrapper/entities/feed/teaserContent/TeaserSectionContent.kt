/*
 * Pairs a required title and snippet list with a nullable index id.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

import com.obrarix.wrapper.entities.feed.ArticleSnippet

data class TeaserSectionContent(
    val title: String,
    val indexId: Int?,
    val articleSnippets: List<ArticleSnippet>
)
