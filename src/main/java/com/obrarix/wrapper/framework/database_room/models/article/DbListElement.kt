/*
 * Holds one list item's HTML markup, read from and written to the JSON field html.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbListElement(
    @Json(name = "html") val html: String,
)
