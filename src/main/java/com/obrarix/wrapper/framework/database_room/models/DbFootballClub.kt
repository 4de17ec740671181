/*
 * Holds a football club row; selection and proposal fields default to false, with no sort order.
 */
package com.obrarix.wrapper.framework.database_room.models

data class DbFootballClub(
    val id: Long,
    val name: String,
    val isProposal: Boolean = false,
    val isSelected: Boolean = false,
    val proposalSortOrder: Int? = null,
    val iconName: String?,
    val pushTopicId: String?,
)
