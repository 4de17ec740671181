/*
 * Height and width as optional integers; either may be missing or null in JSON.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbSize(
    @Json(name = "height") val height: Int?,
    @Json(name = "width") val width: Int?,
)
