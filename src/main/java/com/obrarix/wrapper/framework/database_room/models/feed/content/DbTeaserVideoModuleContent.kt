/*
 * Holds a video module's media type, playlist and integration ids, orientation, title and preview
 * count. All of them are non-null, and each is read from and written to JSON under the matching
 * key name.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbMediaType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTeaserVideoModuleContent(
    @Json(name = "mediaType") val mediaType: DbMediaType,
    @Json(name = "playlistId") val playlistId: String,
    @Json(name = "integrationId") val integrationId: String,
    @Json(name = "orientation") val orientation: DbOrientation,
    @Json(name = "title") val title: String,
    @Json(name = "numberOfPreviews") val numberOfPreviews: Int
)
