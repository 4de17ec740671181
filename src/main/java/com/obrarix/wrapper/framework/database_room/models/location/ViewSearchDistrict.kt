/*
 * Immutable district record with its city, a request id, an optional zip and flags for selection
 * and empty-state display.
 */
package com.obrarix.wrapper.framework.database_room.models.location

/**
 * isSelected and isProposal default to false; all other fields must be passed.
 */
data class ViewSearchDistrict(
    val id: Long,
    val name: String,
    val requestId: Int,
    val isSelected: Boolean = false,
    val isProposal: Boolean = false,
    val hasUniqueName: Boolean,
    val cityName: String,
    val showEmptyMessageForEmptyState: Boolean,
    val zip: String?
)
