/*
 * Carries the summary fields of one article shown in feed and discover entries.
 */
package com.obrarix.wrapper.entities.feed

import com.obrarix.wrapper.entities.article.ArticleMedia
import java.util.Calendar

/**
 * id, title and accessType are required; articleType must be passed but may be null; the rest
 * default to null.
 */
data class ArticleSnippet(
    val id: Int,
    val articleType: ArticleType?,
    val title: String,
    val accessType: AccessType,
    val kicker: String? = null,
    val intro: String? = null,
    val commentsCount: Int? = null,
    val media: List<ArticleMedia>? = null,
    val location: String? = null,
    val readingCount: Int? = null,
    val publishedAt: Calendar? = null,
    val marker: String? = null
)
