/*
 * Lists the weather symbols that a forecast or one of its parts can carry. generateAdapter = false
 * leaves parsing to Moshi's standard enum adapter, which matches each JSON string against the
 * @Json names, not the constant names. Constants can therefore be renamed without changing the
 * JSON. Most symbols have a twin whose JSON name ends in "_n" and whose constant ends in _N;
 * SUN_SHINE, CLOUDLESS, LIGHT_CLOUDY and UNKNOWN have none.
 */
package com.obrarix.wrapper.datasource_weather.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiWeatherStatus {
    @Json(name = "sonnig")
    SUN_SHINE,
    @Json(name = "gefrierenderregen")
    FROZEN_RAIN,
    @Json(name = "gefrierenderregen_n")
    FROZEN_RAIN_N,
    @Json(name = "gewitter")
    THUNDERSTORM,
    @Json(name = "gewitter_n")
    THUNDERSTORM_N,
    @Json(name = "heiter")
    FAIR,
    @Json(name = "heiter_n")
    FAIR_N,
    @Json(name = "nebel")
    MIST,
    @Json(name = "nebel_n")
    MIST_N,
    @Json(name = "regen")
    RAIN,
    @Json(name = "regen_n")
    RAIN_N,
    @Json(name = "regenschauer")
    RAIN_SHOWER,
    @Json(name = "regenschauer_n")
    RAIN_SHOWER_N,
    @Json(name = "schneefall")
    SNOWFALL,
    @Json(name = "schneefall_n")
    SNOWFALL_N,
    @Json(name = "schneegriesel")
    SNOW_GRAINS,
    @Json(name = "schneegriesel_n")
    SNOW_GRAINS_N,
    @Json(name = "schneeregen")
    SNOW_RAIN,
    @Json(name = "schneeregen_n")
    SNOW_RAIN_N,
    @Json(name = "schneeregenschauer")
    SNOW_RAIN_SHOWER,
    @Json(name = "schneeregenschauer_n")
    SNOW_RAIN_SHOWER_N,
    @Json(name = "schneeschauer")
    SNOW_SHOWER,
    @Json(name = "schneeschauer_n")
    SNOW_SHOWER_N,
    @Json(name = "spruehregen")
    DRIZZLE,
    @Json(name = "spruehregen_n")
    DRIZZLE_N,
    @Json(name = "bedeckt")
    CLOUDED,
    @Json(name = "bedeckt_n")
    CLOUDED_N,
    @Json(name = "starkbewoelkt")
    STRONG_CLOUDY,
    @Json(name = "starkbewoelkt_n")
    STRONG_CLOUDY_N,
    @Json(name = "wolkenlos")
    CLOUDLESS,
    @Json(name = "wolkig")
    CLOUDY,
    @Json(name = "wolkig_n")
    CLOUDY_N,
    @Json(name = "leichtbewoelkt")
    LIGHT_CLOUDY,
    @Json(name = "unbekannt")
    UNKNOWN,
}
