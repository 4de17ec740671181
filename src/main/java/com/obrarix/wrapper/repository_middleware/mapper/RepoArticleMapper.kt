package com.obrarix.wrapper.repository_middleware.mapper

import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.Header
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.MediaType

/**
 * Builds a minimal free article from fallback data, with no content and no related articles.
 */
fun ArticleFallback.toArticle(articleId: Int): Article = Article(
    articleId,
    ArticleType.ARTICLE,
    -1,
    "",
    AccessType.FREE,
    null,
    Header(
        title,
        kicker,
        teaser,
        null,
        null,
        "",
        null,
        "",
        emptyList(),
        null,
        listOf(
            ArticleMedia(imageUrl, null, null, MediaType.IMAGE, null, null, null, null, null, null),
        ),
        null,
        null,
        null,
        null,
    ),
    emptyList(),
    null,
    emptyList(),
    null,
    null,
    null,
    null,
    null,
    false,
    null,
    null,
    true,
    false,
    null,
)
