/*
 * Holds one topic record with an optional parent topic id and a childrenIds string; Moshi
 * generates its JSON adapter from the annotation.
 */
package com.obrarix.wrapper.framework.database_room.models.topic

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTopic(
    val id: Int = 0,
    val name: String,
    val description: String,
    val ivw: String?,
    val parentTopicId: Int?,
    val updatedAt: Long?,
    val isPromoted: Boolean,
    val childrenIds: String?
)
