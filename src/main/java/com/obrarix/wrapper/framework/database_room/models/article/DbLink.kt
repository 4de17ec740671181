package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isExternalLink may be missing in stored JSON; it then reads back as null.
 */
@JsonClass(generateAdapter = true)
data class DbLink(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "isExternalLink")
    val isExternalLink: Boolean?
)
