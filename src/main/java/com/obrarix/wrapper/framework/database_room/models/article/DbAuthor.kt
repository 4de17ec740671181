/*
 * Moshi converts this author record to and from JSON with a single "name" field.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbAuthor(
    @Json(name = "name")
    val name: String
)
