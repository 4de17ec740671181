/*
 * Describes a teaser for a related article, which points to another article by id; only the title
 * and access type are required.
 */
package com.obrarix.wrapper.article.state.model

import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType

data class ArticleRelatedViewItem(
    val nextArticleId: Int,
    val articleType: ArticleType?,
    val title: String,
    val kicker: String?,
    val accessType: AccessType,
    val media: ArticleMedia?
)
