/*
 * Zip code record tied to a district, with id defaulting to 0.
 */
package com.obrarix.wrapper.framework.database_room.models.location

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbZip(
    val id: Long = 0,
    val zip: String,
    val districtId: Long
)
