/*
 * Holds the article snippets of a most-read teaser under the JSON key "articles". Unlike
 * DbTeaserImageListContent, the list here is non-null.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTeaserMostReadContent(
    @Json(name = "articles") val articleSnippets: List<DbArticleSnippet>
)
