package com.obrarix.wrapper.framework.database_room.models.article

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbAccessType
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserArticleContent

/**
 * DbArticleUpdate
 *
 * Represents an update to an article in the database.
 */
data class DbArticleUpdate(
  val id: Int,
  val storyId: Int,
  val url: String,
  val accessType: DbAccessType,
  val ivwCategory: String?,
  val header: DbHeader?,
  val contentElements: List<DbContentElement>?,
  val relatedArticles: List<DbTeaserArticleContent>?,
  val tickarooID: String?,
  val tickarooThemeId: String?,
  val tickarooLimit: Int?,
  val commentsHidden: Boolean,
  val enableComments: Boolean,
  val audioFile: DbAudioFile?
)
