/*
 * Immutable location record with a request id, an optional push topic id and zip, and two flags.
 */
package com.obrarix.wrapper.framework.database_room.models.location

/**
 * Both flags default to false, but the nullable pushTopicId and zip still have to be passed.
 */
data class ViewSearchLocation (
    val id: Long,
    val requestId: Int,
    val pushTopicId: String?,
    val name: String,
    val isLocationProposal: Boolean = false,
    val isLocationSelected: Boolean = false,
    val zip: String?
)
