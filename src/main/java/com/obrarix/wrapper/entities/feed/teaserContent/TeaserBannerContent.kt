/*
 * Holds a banner teaser's required title, roofline and text, plus a nullable link type, media and
 * link text.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.feed.LinkType

data class TeaserBannerContent(
    val title: String,
    val roofline: String,
    val text: String,
    val linkType: LinkType?,
    val media: ArticleMedia?,
    val linkText: String?
)
