/*
 * Groups an article header's required title, kicker, teaser, department and keywords strings with
 * optional times, department id, authors, media, embed, location, marker and info collection.
 */
package com.obrarix.wrapper.framework.database_room.models.article

data class DbHeader(
    val title: String,
    val kicker: String,
    val teaser: String,
    val publishedAt: Long?,
    val updatedAt: Long?,
    val department: String,
    val departmentId: Int?,
    val keywords: String,
    val authors: List<DbAuthor>?,
    val mediaInfo: DbMediaInfo?,
    val mediaList: List<DbArticleMedia>?,
    val embed: DbEmbed?,
    val location: String?,
    val marker: String?,
    val infoCollection: DbInfoCollection?
)
