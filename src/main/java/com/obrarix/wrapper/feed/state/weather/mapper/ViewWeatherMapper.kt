/*
 * Turns weather domain entities into display-ready view models by adding unit suffixes to their
 * values and resolving each WeatherStatus to a drawable resource. toWeatherView builds the day
 * summary and hands each day-part forecast that is present to toForecastView. Both functions call
 * toIconResSymbol for their icon. The functions are pure extensions with no shared state, so they
 * can be called in any order.
 */
package com.obrarix.wrapper.feed.state.weather.mapper

import androidx.annotation.DrawableRes
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.weather.ForeCastPart
import com.obrarix.wrapper.entities.weather.WeatherStatus
import com.obrarix.wrapper.entities.weather.WeatherToday
import com.obrarix.wrapper.feed.state.weather.model.ForeCastPartView
import com.obrarix.wrapper.feed.state.weather.model.WeatherViewToday

/**
 * The suffixes are joined directly with no space between value and unit. For example, a
 * temperature of 21 becomes 21°C and a rain amount of 3 becomes 3mm.
 */
const val TEMP_UNIT = "°C"
const val RAIN_UNIT = "mm"
const val PERCENT = "%"

/**
 * The minimum and maximum temperatures always get the unit. The rain fields and the three
 * forecasts use safe calls, so a missing value stays null in the view and never becomes a bare
 * unit string. The date is passed through unchanged.
 */
fun WeatherToday.toWeatherView(): WeatherViewToday =
    WeatherViewToday(
        temperatureMax = this.temperatureMax.plus(TEMP_UNIT),
        temperatureMin = this.temperatureMin.plus(TEMP_UNIT),
        rainingAmount = this.rainingAmount?.plus(RAIN_UNIT),
        rainingPercent = this.rainingPercent?.plus(PERCENT),
        weatherSymbol = this.weatherStatus.toIconResSymbol(),
        morningForeCast = this.morningForeCast?.toForecastView(),
        afternoonForeCast = this.afternoonForeCast?.toForecastView(),
        eveningForeCast = this.eveningForeCast?.toForecastView(),
        date = this.date
    )

/**
 * A missing temperature stays null. The icon is always resolved, because the status is read
 * without a safe call.
 */
fun ForeCastPart.toForecastView(): ForeCastPartView =
    ForeCastPartView(
        temperature = this.temperature?.plus(TEMP_UNIT),
        weatherSymbol = this.weatherStatus.toIconResSymbol()
    )

/**
 * The when has no else branch, so it must cover every WeatherStatus constant to compile. A new
 * status is a build error until it gets a drawable here. Statuses with no _N pair, such as
 * LIGHT_CLOUDY, map to one drawable only.
 */
@DrawableRes
fun WeatherStatus.toIconResSymbol(): Int = when (this) {
    WeatherStatus.UNKNOWN -> R.drawable.wetter_unkown
    WeatherStatus.SUN_SHINE -> R.drawable.wetter_sonnig
    WeatherStatus.CLOUDLESS -> R.drawable.wetter_wolkenlos
    WeatherStatus.FAIR -> R.drawable.wetter_heiter
    WeatherStatus.FAIR_N -> R.drawable.wetter_heiter_n
    WeatherStatus.CLOUDED -> R.drawable.wetter_bedeckt
    WeatherStatus.CLOUDED_N -> R.drawable.wetter_bedeckt_n
    WeatherStatus.MIST -> R.drawable.wetter_nebel
    WeatherStatus.MIST_N -> R.drawable.wetter_nebel_n
    WeatherStatus.DRIZZLE -> R.drawable.wetter_spruehregen
    WeatherStatus.DRIZZLE_N -> R.drawable.wetter_spruehregen_n
    WeatherStatus.FROZEN_RAIN -> R.drawable.wetter_gefrierender_regen
    WeatherStatus.FROZEN_RAIN_N -> R.drawable.wetter_gefrierender_regen_n
    WeatherStatus.RAIN -> R.drawable.wetter_regen
    WeatherStatus.RAIN_N -> R.drawable.wetter_regen_n
    WeatherStatus.RAIN_SHOWER -> R.drawable.wetter_regenschauer
    WeatherStatus.RAIN_SHOWER_N -> R.drawable.wetter_regenschauer_n
    WeatherStatus.SNOW_GRAINS -> R.drawable.wetter_schneegriesel
    WeatherStatus.SNOW_GRAINS_N -> R.drawable.wetter_schneegriesel_n
    WeatherStatus.SNOWFALL -> R.drawable.wetter_schneefall
    WeatherStatus.SNOWFALL_N -> R.drawable.wetter_schneefall_n
    WeatherStatus.SNOW_RAIN -> R.drawable.wetter_schneeregen
    WeatherStatus.SNOW_RAIN_N -> R.drawable.wetter_schneeregen_n
    WeatherStatus.SNOW_RAIN_SHOWER -> R.drawable.wetter_schneeregenschauer
    WeatherStatus.SNOW_RAIN_SHOWER_N -> R.drawable.wetter_schneeregenschauer_n
    WeatherStatus.SNOW_SHOWER -> R.drawable.wetter_schneeschauer
    WeatherStatus.SNOW_SHOWER_N -> R.drawable.wetter_schneeschauer_n
    WeatherStatus.THUNDERSTORM -> R.drawable.wetter_gewitter
    WeatherStatus.THUNDERSTORM_N -> R.drawable.wetter_gewitter_n
    WeatherStatus.CLOUDY -> R.drawable.wetter_wolkig
    WeatherStatus.CLOUDY_N -> R.drawable.wetter_wolkig_n
    WeatherStatus.LIGHT_CLOUDY -> R.drawable.wetter_leichtbewoelkt
    WeatherStatus.STRONG_CLOUDY -> R.drawable.wetter_starkbewoelkt
    WeatherStatus.STRONG_CLOUDY_N -> R.drawable.wetter_starkbewoelkt_n
}
