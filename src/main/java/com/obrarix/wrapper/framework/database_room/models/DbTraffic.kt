/*
 * Holds a named traffic entry; both flags default false and proposalSortOrder defaults to null.
 */
package com.obrarix.wrapper.framework.database_room.models

data class DbTraffic(
    val id: Long = 0,
    val name: String,
    val isProposal: Boolean = false,
    val isSelected: Boolean = false,
    val proposalSortOrder: Int? = null
)
