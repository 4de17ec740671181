/*
 * Holds a local sport city row; selection and proposal fields default to false and null.
 */
package com.obrarix.wrapper.framework.database_room.models

data class DbLocalSportCity(
    val id: Long,
    val name: String,
    val isProposal: Boolean = false,
    val isSelected: Boolean = false,
    val proposalSortOrder: Int? = null,
)
