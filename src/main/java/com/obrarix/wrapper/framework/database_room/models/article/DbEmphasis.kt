/*
 * Holds an optional pair of integer coordinates, x and y.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbEmphasis (

    @Json(name = "x")
    val x: Int?,
    @Json(name = "y")
    val y: Int?

)
