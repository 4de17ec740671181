/*
 * Groups a main-topic teaser's header, article snippets and further link. Every part is nullable,
 * so callers must handle each one being absent.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.teaserContent.mainTopic.MainTopicFurtherLink
import com.obrarix.wrapper.entities.feed.teaserContent.mainTopic.MainTopicHeader

data class TeaserMainTopicContent(
    val header: MainTopicHeader?,
    val articleSnippets: List<ArticleSnippet>?,
    val furtherLink: MainTopicFurtherLink?
)
