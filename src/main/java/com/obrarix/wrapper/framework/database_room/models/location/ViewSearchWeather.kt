/*
 * Immutable weather entry with a name, a required non-null zip and two flags.
 */
package com.obrarix.wrapper.framework.database_room.models.location

/**
 * Both flags default to false.
 */
data class ViewSearchWeather(
    val id: Long,
    val name: String,
    val zip: String,
    val isWeatherSelected: Boolean = false,
    val isWeatherProposal: Boolean = false
)
