/*
 * Holds an optional temperature string and a weather status for one forecast slot.
 */
package com.obrarix.wrapper.framework.database_room.models.weather

data class DbForecastPart(
    val temperature: String?,
    val weatherStatus: DbWeatherStatus,
)
