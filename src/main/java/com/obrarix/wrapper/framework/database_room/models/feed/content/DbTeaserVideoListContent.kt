/*
 * Holds an optional list of article snippets stored under the JSON key "articles" rather than the
 * property name.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTeaserVideoListContent(
    @Json(name = "articles") val articleSnippets: List<DbArticleSnippet>?
)
