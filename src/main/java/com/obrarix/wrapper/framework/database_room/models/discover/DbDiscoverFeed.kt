/*
 * Pairs a discover entry's id and type with a nullable article snippet and a nullable image list.
 */
package com.obrarix.wrapper.framework.database_room.models.discover

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet

data class DbDiscoverFeed(
    val id: Int,
    val type: DbDiscoverType,
    val article: DbArticleSnippet?,
    val imagesList: List<DbDiscoverImage>?,
)
