/*
 * Holds an optional temperature text and a weather status for one part of a day.
 */
package com.obrarix.wrapper.entities.weather

data class ForeCastPart(
    val temperature: String?,
    val weatherStatus: WeatherStatus
)
