/*
 * Holds an article teaser's size, media type and article snippet, all non-null.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbTeaserMediaType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbTeaserSize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi maps these properties to the JSON keys "size", "mediaType" and "article", so
 * articleSnipped is read from and written to "article".
 */
@JsonClass(generateAdapter = true)
public data class DbTeaserArticleContent(
    @Json(name = "size")
    val teaserSize: DbTeaserSize,
    @Json(name = "mediaType")
    val mediaType: DbTeaserMediaType,
    @Json(name = "article")
    val articleSnipped: DbArticleSnippet,
)
