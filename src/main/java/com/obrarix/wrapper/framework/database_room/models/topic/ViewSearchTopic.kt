/*
 * Carries a topic's id, text, selection and proposal flags, and an optional proposal sort order.
 */
package com.obrarix.wrapper.framework.database_room.models.topic

data class ViewSearchTopic(
    val id: Int,
    val description: String,
    val isSelected: Boolean = false,
    val isProposal: Boolean = false,
    val proposalSortOrder: Int?
)
