/*
 * Holds a main-topic teaser's header, article snippets and further link. Each is mapped to the
 * JSON key of the same name, and each may be null.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTeaserMainTopicContent(
    @Json(name = "header") val header: DbMainTopicHeader?,
    @Json(name = "articleSnippets") val articleSnippets: List<DbArticleSnippet>?,
    @Json(name = "furtherLink") val furtherLink: DbMainTopicFurtherLink?
)
