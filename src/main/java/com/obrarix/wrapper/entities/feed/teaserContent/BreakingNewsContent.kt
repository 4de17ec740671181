/*
 * Holds exactly one ArticleSnippet as the content of a breaking-news teaser.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

import com.obrarix.wrapper.entities.feed.ArticleSnippet

data class BreakingNewsContent(
    val articleSnippet: ArticleSnippet
)
