/*
 * Holds an embed's required html string with optional url and privacy strings, for Moshi's
 * generated adapter.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbEmbed(
        @Json(name = "url")
        val url: String?,
        @Json(name = "html")
        val html: String,
        @Json(name = "privacy")
        val privacy: String?
)
