/*
 * Converts today's weather and its three optional forecast parts between domain models and Room
 * rows. The row adds a searchValue supplied by the caller, and reading back drops it. Weather
 * status goes through two one-to-one tables, one per direction. Both forecast-part converters
 * share the name toForecastPart and are told apart by receiver. A null forecast part stays null,
 * and a null temperature inside one becomes an empty string.
 */
package com.obrarix.wrapper.framework.database_room.mapper

import com.obrarix.wrapper.entities.weather.ForeCastPart
import com.obrarix.wrapper.entities.weather.WeatherStatus
import com.obrarix.wrapper.entities.weather.WeatherToday
import com.obrarix.wrapper.framework.database_room.models.weather.DbForecastPart
import com.obrarix.wrapper.framework.database_room.models.weather.DbWeather
import com.obrarix.wrapper.framework.database_room.models.weather.DbWeatherStatus

/**
 * searchValue is the one field not taken from the receiver. Every other field is copied, with
 * status and forecast parts converted.
 */
fun WeatherToday.toDBWeather(searchValue: String): DbWeather {
    return DbWeather(
        searchValue = searchValue,
        temperatureMax = temperatureMax,
        temperatureMin = temperatureMin,
        rainingPercent = rainingPercent,
        rainingAmount = rainingAmount,
        date = date,
        weatherStatus = weatherStatus.toDbWeatherStatus(),
        morningForeCast = morningForeCast?.toForecastPart(),
        afternoonForeCast = afternoonForeCast?.toForecastPart(),
        eveningForeCast = eveningForeCast?.toForecastPart()
    )
}

/**
 * Mirror of toDBWeather without searchValue; each forecast part is converted only when present.
 */
fun DbWeather.toWeather(): WeatherToday {
    return WeatherToday(
        temperatureMax = temperatureMax,
        temperatureMin = temperatureMin,
        rainingPercent = rainingPercent,
        rainingAmount = rainingAmount,
        date = date,
        weatherStatus = weatherStatus.toWeatherStatus(),
        morningForeCast = morningForeCast?.toForecastPart(),
        afternoonForeCast = afternoonForeCast?.toForecastPart(),
        eveningForeCast = eveningForeCast?.toForecastPart()
    )
}

/**
 * The when has no else branch, so adding a DbWeatherStatus constant fails to compile until it is
 * mapped here.
 */
fun DbWeatherStatus.toWeatherStatus(): WeatherStatus = when (this) {
    // Each of the 34 branches maps to the constant of the same name. toDbWeatherStatus pairs the
    // same names, so a status survives a write and a read unchanged.
    DbWeatherStatus.SUN_SHINE -> WeatherStatus.SUN_SHINE
    DbWeatherStatus.FROZEN_RAIN -> WeatherStatus.FROZEN_RAIN
    DbWeatherStatus.THUNDERSTORM -> WeatherStatus.THUNDERSTORM
    DbWeatherStatus.THUNDERSTORM_N -> WeatherStatus.THUNDERSTORM_N
    DbWeatherStatus.FAIR -> WeatherStatus.FAIR
    DbWeatherStatus.FAIR_N -> WeatherStatus.FAIR_N
    DbWeatherStatus.MIST -> WeatherStatus.MIST
    DbWeatherStatus.RAIN_SHOWER -> WeatherStatus.RAIN_SHOWER
    DbWeatherStatus.RAIN_SHOWER_N -> WeatherStatus.RAIN_SHOWER_N
    DbWeatherStatus.SNOWFALL -> WeatherStatus.SNOWFALL
    DbWeatherStatus.SNOW_GRAINS -> WeatherStatus.SNOW_GRAINS
    DbWeatherStatus.SNOW_RAIN -> WeatherStatus.SNOW_RAIN
    DbWeatherStatus.SNOW_RAIN_SHOWER -> WeatherStatus.SNOW_RAIN_SHOWER
    DbWeatherStatus.SNOW_RAIN_SHOWER_N -> WeatherStatus.SNOW_RAIN_SHOWER_N
    DbWeatherStatus.SNOW_SHOWER -> WeatherStatus.SNOW_SHOWER
    DbWeatherStatus.SNOW_SHOWER_N -> WeatherStatus.SNOW_SHOWER_N
    DbWeatherStatus.DRIZZLE -> WeatherStatus.DRIZZLE
    DbWeatherStatus.CLOUDED -> WeatherStatus.CLOUDED
    DbWeatherStatus.STRONG_CLOUDY -> WeatherStatus.STRONG_CLOUDY
    DbWeatherStatus.STRONG_CLOUDY_N -> WeatherStatus.STRONG_CLOUDY_N
    DbWeatherStatus.CLOUDLESS -> WeatherStatus.CLOUDLESS
    DbWeatherStatus.CLOUDY -> WeatherStatus.CLOUDY
    DbWeatherStatus.CLOUDY_N -> WeatherStatus.CLOUDY_N
    DbWeatherStatus.FROZEN_RAIN_N -> WeatherStatus.FROZEN_RAIN_N
    DbWeatherStatus.MIST_N -> WeatherStatus.MIST_N
    DbWeatherStatus.RAIN -> WeatherStatus.RAIN
    DbWeatherStatus.RAIN_N -> WeatherStatus.RAIN_N
    DbWeatherStatus.SNOWFALL_N -> WeatherStatus.SNOWFALL_N
    DbWeatherStatus.SNOW_GRAINS_N -> WeatherStatus.SNOW_GRAINS_N
    DbWeatherStatus.SNOW_RAIN_N -> WeatherStatus.SNOW_RAIN_N
    DbWeatherStatus.DRIZZLE_N -> WeatherStatus.DRIZZLE_N
    DbWeatherStatus.CLOUDED_N -> WeatherStatus.CLOUDED_N
    DbWeatherStatus.LIGHT_CLOUDY -> WeatherStatus.LIGHT_CLOUDY
    // UNKNOWN is mapped like any other value, so it round-trips rather than being replaced.
    DbWeatherStatus.UNKNOWN -> WeatherStatus.UNKNOWN
}

/**
 * Inverse of toWeatherStatus with the same 34 pairs. With no else branch, a new WeatherStatus
 * constant fails to compile until it is mapped here.
 */
fun WeatherStatus.toDbWeatherStatus(): DbWeatherStatus = when (this) {
    WeatherStatus.SUN_SHINE -> DbWeatherStatus.SUN_SHINE
    WeatherStatus.FROZEN_RAIN -> DbWeatherStatus.FROZEN_RAIN
    WeatherStatus.THUNDERSTORM -> DbWeatherStatus.THUNDERSTORM
    WeatherStatus.THUNDERSTORM_N -> DbWeatherStatus.THUNDERSTORM_N
    WeatherStatus.FAIR -> DbWeatherStatus.FAIR
    WeatherStatus.FAIR_N -> DbWeatherStatus.FAIR_N
    WeatherStatus.MIST -> DbWeatherStatus.MIST
    WeatherStatus.RAIN_SHOWER -> DbWeatherStatus.RAIN_SHOWER
    WeatherStatus.RAIN_SHOWER_N -> DbWeatherStatus.RAIN_SHOWER_N
    WeatherStatus.SNOWFALL -> DbWeatherStatus.SNOWFALL
    WeatherStatus.SNOW_GRAINS -> DbWeatherStatus.SNOW_GRAINS
    WeatherStatus.SNOW_RAIN -> DbWeatherStatus.SNOW_RAIN
    WeatherStatus.SNOW_RAIN_SHOWER -> DbWeatherStatus.SNOW_RAIN_SHOWER
    WeatherStatus.SNOW_RAIN_SHOWER_N -> DbWeatherStatus.SNOW_RAIN_SHOWER_N
    WeatherStatus.SNOW_SHOWER -> DbWeatherStatus.SNOW_SHOWER
    WeatherStatus.SNOW_SHOWER_N -> DbWeatherStatus.SNOW_SHOWER_N
    WeatherStatus.DRIZZLE -> DbWeatherStatus.DRIZZLE
    WeatherStatus.CLOUDED -> DbWeatherStatus.CLOUDED
    WeatherStatus.STRONG_CLOUDY -> DbWeatherStatus.STRONG_CLOUDY
    WeatherStatus.STRONG_CLOUDY_N -> DbWeatherStatus.STRONG_CLOUDY_N
    WeatherStatus.CLOUDLESS -> DbWeatherStatus.CLOUDLESS
    WeatherStatus.CLOUDY -> DbWeatherStatus.CLOUDY
    WeatherStatus.CLOUDY_N -> DbWeatherStatus.CLOUDY_N
    WeatherStatus.FROZEN_RAIN_N -> DbWeatherStatus.FROZEN_RAIN_N
    WeatherStatus.MIST_N -> DbWeatherStatus.MIST_N
    WeatherStatus.RAIN -> DbWeatherStatus.RAIN
    WeatherStatus.RAIN_N -> DbWeatherStatus.RAIN_N
    WeatherStatus.SNOWFALL_N -> DbWeatherStatus.SNOWFALL_N
    WeatherStatus.SNOW_GRAINS_N -> DbWeatherStatus.SNOW_GRAINS_N
    WeatherStatus.SNOW_RAIN_N -> DbWeatherStatus.SNOW_RAIN_N
    WeatherStatus.DRIZZLE_N -> DbWeatherStatus.DRIZZLE_N
    WeatherStatus.CLOUDED_N -> DbWeatherStatus.CLOUDED_N
    WeatherStatus.LIGHT_CLOUDY -> DbWeatherStatus.LIGHT_CLOUDY
    WeatherStatus.UNKNOWN -> DbWeatherStatus.UNKNOWN
}

/**
 * Row to domain: a null temperature becomes "", so after reading, a missing temperature and an
 * empty one look the same.
 */
fun DbForecastPart.toForecastPart() = ForeCastPart(
    temperature = temperature ?: "",
    weatherStatus = weatherStatus.toWeatherStatus()
)

/**
 * Builds a DbForecastPart from a ForeCastPart. toDBWeather calls it for the three parts, and a
 * null temperature again becomes "".
 */
fun ForeCastPart.toForecastPart() = DbForecastPart(
    temperature = temperature ?: "",
    weatherStatus = weatherStatus.toDbWeatherStatus()
)
