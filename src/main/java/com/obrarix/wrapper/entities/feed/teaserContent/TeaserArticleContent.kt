/*
 * Article teaser content grouping a TeaserSize, a TeaserMediaType and an ArticleSnippet; all three
 * are read-only vals set at construction.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.TeaserMediaType
import com.obrarix.wrapper.entities.feed.TeaserSize

data class TeaserArticleContent(
    val teaserSize: TeaserSize,
    val teaserMediaType: TeaserMediaType,
    val articleSnipped: ArticleSnippet
)
