/*
 * Immutable district record with its city, a request id and flags for selection and empty-state
 * display.
 */
package com.obrarix.wrapper.framework.database_room.models.location

/**
 * Only isProposal and isSelected have defaults, both false; every other field must be passed.
 */
data class ViewProposalDistrict(
    val id: Long,
    val name: String,
    val isProposal: Boolean = false,
    val isSelected: Boolean = false,
    val hasUniqueName: Boolean,
    val cityName: String,
    val cityRequestId: Int,
    val showEmptyMessageForEmptyState: Boolean,
    val isLocationSelected: Boolean
)
