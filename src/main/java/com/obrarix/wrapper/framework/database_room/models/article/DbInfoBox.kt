/*
 * Holds an info box's optional title and text, under matching JSON names, for Moshi's generated
 * adapter.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbInfoBox (
        @Json(name = "title")
        val title: String?,
        @Json(name = "text")
        val text: String?,
)
