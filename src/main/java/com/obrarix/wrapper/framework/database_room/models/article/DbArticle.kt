/*
 * Holds one article as an immutable value, grouping its identifiers, URL, header, optional body
 * elements, related teasers, links, audio and reader state such as bookmark and last-read time.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbAccessType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleType
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserArticleContent

/**
 * Every list is nullable with no empty default, so callers must handle null separately from an
 * empty list.
 */
data class DbArticle(
    val id: Int,
    val storyId: Int,
    val url: String,
    val accessType: DbAccessType,
    val articleType: DbArticleType?,
    val ivwCategory: String?,
    val header: DbHeader,
    val contentElements: List<DbContentElement>?,
    val authorAbbreviation: String?,
    val relatedArticles: List<DbTeaserArticleContent>?,
    val links: List<DbLink>?,
    val summary: String?,
    val tickarooID: String?,
    val tickarooThemeId: String?,
    val tickarooLimit: Int?,
    val commentsHidden: Boolean,
    val enableComments: Boolean,
    val isBookmarked: Boolean,
    val externalBookmarkId: Int?,
    val lastReadAt: Long?,
    val audioFile: DbAudioFile?,
)
