/*
 * Pairs a related article's id and title with an optional kicker and media and a required access
 * type.
 */
package com.obrarix.wrapper.presentation.article.model

import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.feed.AccessType

data class ArticleRelatedViewItem(
    val articleId: Int,
    val title: String,
    val kicker: String?,
    val accessType: AccessType,
    val media: ArticleMedia?,
)
