/*
 * Holds one day's weather: required max and min temperature texts, an overall status, optional
 * rain and date texts, and three optional part-of-day forecasts.
 */
package com.obrarix.wrapper.entities.weather

data class WeatherToday(
    val temperatureMax: String,
    val temperatureMin: String,
    val rainingPercent: String?,
    val rainingAmount: String?,
    val date: String?,
    val weatherStatus: WeatherStatus,
    val morningForeCast: ForeCastPart?,
    val afternoonForeCast: ForeCastPart?,
    val eveningForeCast: ForeCastPart?
)
