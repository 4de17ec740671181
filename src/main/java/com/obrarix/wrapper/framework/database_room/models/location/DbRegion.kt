/*
 * Region record whose id defaults to 0 and whose name is required.
 */
package com.obrarix.wrapper.framework.database_room.models.location

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbRegion(
    val id: Long = 0,
    val name: String
)
