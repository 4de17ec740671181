/*
 * Holds one part-of-day forecast, mapping the JSON keys "temp" and "symbol" onto temperature and
 * weatherStatus.
 */
package com.obrarix.wrapper.datasource_weather.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiForCastPart(
    @Json(name = "temp")
    val temperature: String?,
    @Json(name = "symbol")
    val weatherStatus: ApiWeatherStatus?
)
