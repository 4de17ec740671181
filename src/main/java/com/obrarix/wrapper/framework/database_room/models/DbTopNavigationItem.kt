/*
 * Pairs a navigation id with its title; Moshi generates an adapter requiring both keys.
 */
package com.obrarix.wrapper.framework.database_room.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTopNavigationItem(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String
)
