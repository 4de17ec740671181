/*
 * Wraps the "forecast" array as a nullable list of ApiForCast.
 */
package com.obrarix.wrapper.datasource_weather.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiWeather(
    @Json(name = "forecast")
    val foreCasts: List<ApiForCast>?
)
