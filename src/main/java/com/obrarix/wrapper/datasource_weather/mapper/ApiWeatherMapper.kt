/*
 * Converts the Moshi-parsed forecast models into domain weather entities for one day.
 * toWeatherForToday copies the day-level fields and sends the symbol through toWeatherStatus. It
 * converts each of the three day parts through toForecastPart, so a missing part stays null and is
 * not replaced. Missing temperatures become empty strings, and a missing symbol becomes
 * statusFallBack, so callers get an UNKNOWN status instead of null. The enum conversion matches
 * constants by name, one to one.
 */
package com.obrarix.wrapper.datasource_weather.mapper

import com.obrarix.wrapper.datasource_weather.models.ApiForCast
import com.obrarix.wrapper.datasource_weather.models.ApiForCastPart
import com.obrarix.wrapper.datasource_weather.models.ApiWeatherStatus
import com.obrarix.wrapper.entities.weather.ForeCastPart
import com.obrarix.wrapper.entities.weather.WeatherStatus
import com.obrarix.wrapper.entities.weather.WeatherToday

/**
 * Only the two temperatures get "" defaults, while rainingPercent, rainingAmount and date stay
 * nullable. For example, a response with no symbol yields weatherStatus = WeatherStatus.UNKNOWN.
 */
fun ApiForCast.toWeatherForToday(): WeatherToday = WeatherToday(
    temperatureMax = this.temperatureMax ?: "",
    temperatureMin = this.temperatureMin ?: "",
    rainingPercent = this.rainingPercent,
    rainingAmount = this.rainingAmount,
    date = this.date,
    weatherStatus = this.weatherStatus?.toWeatherStatus() ?: statusFallBack,
    morningForeCast = this.morningForeCast?.toForecastPart(),
    afternoonForeCast = this.afternoonForeCast?.toForecastPart(),
    eveningForeCast = this.eveningForeCast?.toForecastPart()
)

/**
 * Shared default status used by both mappers when the API model has no symbol.
 */
val statusFallBack = WeatherStatus.UNKNOWN

val statusFallBackApi = ApiWeatherStatus.UNKNOWN

/**
 * The when is used as an expression over an enum, so it must cover every ApiWeatherStatus
 * constant. Adding a constant there fails compilation until a branch is added here. Each _N
 * constant maps to its own _N counterpart, not to the base constant.
 */
fun ApiWeatherStatus.toWeatherStatus(): WeatherStatus = when (this) {
    ApiWeatherStatus.SUN_SHINE -> WeatherStatus.SUN_SHINE
    ApiWeatherStatus.FROZEN_RAIN -> WeatherStatus.FROZEN_RAIN
    ApiWeatherStatus.THUNDERSTORM -> WeatherStatus.THUNDERSTORM
    ApiWeatherStatus.THUNDERSTORM_N -> WeatherStatus.THUNDERSTORM_N
    ApiWeatherStatus.FAIR -> WeatherStatus.FAIR
    ApiWeatherStatus.FAIR_N -> WeatherStatus.FAIR_N
    ApiWeatherStatus.MIST -> WeatherStatus.MIST
    ApiWeatherStatus.RAIN_SHOWER -> WeatherStatus.RAIN_SHOWER
    ApiWeatherStatus.RAIN_SHOWER_N -> WeatherStatus.RAIN_SHOWER_N
    ApiWeatherStatus.SNOWFALL -> WeatherStatus.SNOWFALL
    ApiWeatherStatus.SNOW_GRAINS -> WeatherStatus.SNOW_GRAINS
    ApiWeatherStatus.SNOW_RAIN -> WeatherStatus.SNOW_RAIN
    ApiWeatherStatus.SNOW_RAIN_SHOWER -> WeatherStatus.SNOW_RAIN_SHOWER
    ApiWeatherStatus.SNOW_RAIN_SHOWER_N -> WeatherStatus.SNOW_RAIN_SHOWER_N
    ApiWeatherStatus.SNOW_SHOWER -> WeatherStatus.SNOW_SHOWER
    ApiWeatherStatus.SNOW_SHOWER_N -> WeatherStatus.SNOW_SHOWER_N
    ApiWeatherStatus.DRIZZLE -> WeatherStatus.DRIZZLE
    ApiWeatherStatus.CLOUDED -> WeatherStatus.CLOUDED
    ApiWeatherStatus.STRONG_CLOUDY -> WeatherStatus.STRONG_CLOUDY
    ApiWeatherStatus.STRONG_CLOUDY_N -> WeatherStatus.STRONG_CLOUDY_N
    ApiWeatherStatus.CLOUDLESS -> WeatherStatus.CLOUDLESS
    ApiWeatherStatus.CLOUDY -> WeatherStatus.CLOUDY
    ApiWeatherStatus.CLOUDY_N -> WeatherStatus.CLOUDY_N
    ApiWeatherStatus.FROZEN_RAIN_N -> WeatherStatus.FROZEN_RAIN_N
    ApiWeatherStatus.MIST_N -> WeatherStatus.MIST_N
    ApiWeatherStatus.RAIN -> WeatherStatus.RAIN
    ApiWeatherStatus.RAIN_N -> WeatherStatus.RAIN_N
    ApiWeatherStatus.SNOWFALL_N -> WeatherStatus.SNOWFALL_N
    ApiWeatherStatus.SNOW_GRAINS_N -> WeatherStatus.SNOW_GRAINS_N
    ApiWeatherStatus.SNOW_RAIN_N -> WeatherStatus.SNOW_RAIN_N
    ApiWeatherStatus.DRIZZLE_N -> WeatherStatus.DRIZZLE_N
    ApiWeatherStatus.CLOUDED_N -> WeatherStatus.CLOUDED_N
    ApiWeatherStatus.LIGHT_CLOUDY -> WeatherStatus.LIGHT_CLOUDY
    // An explicit UNKNOWN and an absent symbol both end as WeatherStatus.UNKNOWN, but by different
    // paths.
    ApiWeatherStatus.UNKNOWN -> WeatherStatus.UNKNOWN
}

/**
 * Uses the same defaults as the day-level mapper: a null temperature becomes "" and a null symbol
 * becomes UNKNOWN.
 */
fun ApiForCastPart.toForecastPart(): ForeCastPart = ForeCastPart(
    temperature = this.temperature ?: "",
    weatherStatus = this.weatherStatus?.toWeatherStatus() ?: statusFallBack
)
