/*
 * Media kinds for article content, each read from and written as the lowercase JSON name shown.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbMediaType {
    @Json(name = "image") IMAGE,
    @Json(name = "glomex") GLOMEX,
    @Json(name = "youtube") YOUTUBE,
    @Json(name = "julep") JULEP
}
