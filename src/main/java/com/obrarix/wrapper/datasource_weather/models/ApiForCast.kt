/*
 * Moshi model for one day's forecast: generateAdapter = true has codegen build its adapter, and
 * each @Json name binds a short JSON key to a property. Every property is nullable, so an absent
 * key parses as null, and the mapper fills defaults.
 */
package com.obrarix.wrapper.datasource_weather.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiForCast(
    @Json(name = "tmax") val temperatureMax: String?,
    @Json(name = "tmin") val temperatureMin: String?,
    @Json(name = "rr") val rainingPercent: String?,
    @Json(name = "prec") val rainingAmount: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "symbol") val weatherStatus: ApiWeatherStatus?,
    @Json(name = "morning") val morningForeCast: ApiForCastPart?,
    @Json(name = "afternoon") val afternoonForeCast: ApiForCastPart?,
    @Json(name = "evening") val eveningForeCast: ApiForCastPart?
)
