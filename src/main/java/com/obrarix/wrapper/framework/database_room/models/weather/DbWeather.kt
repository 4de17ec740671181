/*
 * Holds one weather entry keyed by a search value, with required temperature and status fields,
 * optional rain and date strings, and up to three optional day-part forecasts.
 */
package com.obrarix.wrapper.framework.database_room.models.weather

import com.squareup.moshi.JsonClass

/**
 * With this annotation Moshi looks up DbWeatherJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class DbWeather (
    val searchValue: String,
    val temperatureMax: String,
    val temperatureMin: String,
    val rainingPercent: String?,
    val rainingAmount: String?,
    val date: String?,
    val weatherStatus: DbWeatherStatus,
    val morningForeCast: DbForecastPart?,
    val afternoonForeCast: DbForecastPart?,
    val eveningForeCast: DbForecastPart?,
)
