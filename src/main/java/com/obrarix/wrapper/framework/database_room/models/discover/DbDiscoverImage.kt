/*
 * Describes one image in a discover entry; all three properties are required and non-null, and
 * each is read from and written to a JSON key of the same name.
 */
package com.obrarix.wrapper.framework.database_room.models.discover

import com.obrarix.wrapper.framework.database_room.models.article.DbArticleMedia
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbDiscoverImage(
    @Json(name = "media")
    val media: DbArticleMedia,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
)
