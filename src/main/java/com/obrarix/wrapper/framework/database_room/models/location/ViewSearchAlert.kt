/*
 * Immutable alert entry with a name, an optional zip and two flags.
 */
package com.obrarix.wrapper.framework.database_room.models.location

/**
 * Both flags default to false.
 */
data class ViewSearchAlert(
    val id: Long,
    val name: String,
    val isAlertProposal: Boolean = false,
    val isAlertSelected: Boolean = false,
    val zip: String?,
)
