/*
 * Media metadata with an optional title, ivwCategory and DbArticleMedia; every field may be absent
 * or null in JSON.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbMediaInfo(
    @Json(name = "title") val title: String?,
    @Json(name = "ivwCategory") val ivwCategory: String?,
    @Json(name = "media") val mediaImage: DbArticleMedia?,
)
