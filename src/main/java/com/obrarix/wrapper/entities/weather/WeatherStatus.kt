/*
 * Lists the weather conditions that ForeCastPart and WeatherToday carry as their status. Most
 * conditions come as a plain and an _N-suffixed pair, while SUN_SHINE, CLOUDLESS, LIGHT_CLOUDY and
 * UNKNOWN have no pair.
 */
package com.obrarix.wrapper.entities.weather

enum class WeatherStatus {
    SUN_SHINE,
    FROZEN_RAIN,
    FROZEN_RAIN_N,
    THUNDERSTORM,
    THUNDERSTORM_N,
    FAIR,
    FAIR_N,
    MIST,
    MIST_N,
    RAIN,
    RAIN_N,
    RAIN_SHOWER,
    RAIN_SHOWER_N,
    SNOWFALL,
    SNOWFALL_N,
    SNOW_GRAINS,
    SNOW_GRAINS_N,
    SNOW_RAIN,
    SNOW_RAIN_N,
    SNOW_RAIN_SHOWER,
    SNOW_RAIN_SHOWER_N,
    SNOW_SHOWER,
    SNOW_SHOWER_N,
    DRIZZLE,
    DRIZZLE_N,
    CLOUDED,
    CLOUDED_N,
    STRONG_CLOUDY,
    STRONG_CLOUDY_N,
    CLOUDLESS,
    CLOUDY,
    CLOUDY_N,
    LIGHT_CLOUDY,
    UNKNOWN
}
