/*
 * Holds a teaser section's title, optional index id and optional article snippet list, read from
 * and written to JSON under fixed keys.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTeaserSectionContent(
    @Json(name = "title") val title: String,
    @Json(name = "indexId") val indexId: Int?,
    @Json(name = "articles") val articleSnippets: List<DbArticleSnippet>?
)
