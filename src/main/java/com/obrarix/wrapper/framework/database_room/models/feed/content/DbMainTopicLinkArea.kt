/*
 * Holds a required Long id plus an optional access type and article type, both enums imported from
 * the article models package. DbMainTopicHeader nests this type under its linkMainArea key.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbAccessType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbMainTopicLinkArea (
	@Json(name = "id") val id: Long,
	@Json(name = "accessType") val accessType: DbAccessType?,
	@Json(name = "articleType") val articleType: DbArticleType?
)
