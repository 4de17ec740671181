/*
 * Holds the article snippets of an image-list teaser, mapped to the JSON key "articles", and the
 * list may be null.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTeaserImageListContent(
    @Json(name = "articles") val articleSnippets: List<DbArticleSnippet>?
)
