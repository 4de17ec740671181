/*
 * Outermost object, whose "weather" key holds the ApiWeather with the forecast list.
 */
package com.obrarix.wrapper.datasource_weather.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiWeatherResponse(
    @Json(name = "weather")
    val weather: ApiWeather?
)
