/*
 * Converts weather entities into display models, turning numbers into unit-suffixed strings and
 * statuses into drawable resource IDs. toWeatherView builds the day model and hands each of the
 * three optional day parts to toForecastView. Both functions resolve their WeatherStatus through
 * toIconResSymbol. A nullable source value stays null in the view model instead of becoming text,
 * so the views can leave it out.
 */
package com.obrarix.wrapper.feed.mappers

import com.obrarix.wrapper.entities.weather.ForeCastPart
import com.obrarix.wrapper.entities.weather.WeatherStatus
import com.obrarix.wrapper.entities.weather.WeatherToday
import com.obrarix.wrapper.feed.R
import com.obrarix.wrapper.feed.weather.ForeCastPartView
import com.obrarix.wrapper.feed.weather.WeatherViewToday

/**
 * Max and min are always formatted, so 21 becomes "21°C". Rain percent and amount go through let,
 * so a null stays null while 60 becomes "60%" and 3 becomes "3mm". date passes through unchanged.
 */
fun WeatherToday.toWeatherView(): WeatherViewToday {
    return WeatherViewToday(
        temperatureMax = "$temperatureMax$TEMP_UNIT",
        temperatureMin = "$temperatureMin$TEMP_UNIT",
        rainingPercent = rainingPercent?.let { "$it$PERCENT"},
        rainingAmount = rainingAmount?.let { "$it$RAIN_UNIT"},
        weatherSymbol = weatherStatus.toIconResSymbol(),
        date = date,
        morningForeCast = morningForeCast?.toForecastView(),
        afternoonForeCast = afternoonForeCast?.toForecastView(),
        eveningForeCast = eveningForeCast?.toForecastView(),
    )
}

/**
 * A null temperature yields null rather than the text "null°C", while the symbol is always
 * resolved.
 */
fun ForeCastPart.toForecastView(): ForeCastPartView {
    return ForeCastPartView(
        temperature = temperature?.let { "$it$TEMP_UNIT"},
        weatherSymbol = weatherStatus.toIconResSymbol()
    )
}

/**
 * The when has no else branch, so every WeatherStatus value must be listed here, and a new value
 * without a drawable stops compilation. Most day statuses have an _N counterpart mapped to a
 * separate drawable.
 */
fun WeatherStatus.toIconResSymbol(): Int {
    return when(this) {
        WeatherStatus.CLOUDED -> R.drawable.wetter_bedeckt
        WeatherStatus.CLOUDED_N -> R.drawable.wetter_bedeckt_n
        WeatherStatus.FROZEN_RAIN -> R.drawable.wetter_gefrierender_regen
        WeatherStatus.FROZEN_RAIN_N -> R.drawable.wetter_gefrierender_regen_n
        WeatherStatus.THUNDERSTORM -> R.drawable.wetter_gewitter
        WeatherStatus.THUNDERSTORM_N -> R.drawable.wetter_gewitter_n
        WeatherStatus.FAIR -> R.drawable.wetter_heiter
        WeatherStatus.FAIR_N -> R.drawable.heiter_n
        WeatherStatus.MIST -> R.drawable.wetter_nebel
        WeatherStatus.MIST_N -> R.drawable.wetter_nebel_n
        WeatherStatus.RAIN -> R.drawable.wetter_regen
        WeatherStatus.RAIN_N -> R.drawable.wetter_regen_n
        WeatherStatus.RAIN_SHOWER -> R.drawable.wetter_regenschauer
        WeatherStatus.RAIN_SHOWER_N -> R.drawable.wetter_regenschauer_n
        WeatherStatus.SNOWFALL -> R.drawable.wetter_schneefall
        WeatherStatus.SNOWFALL_N -> R.drawable.wetter_schneefall_n
        WeatherStatus.SNOW_GRAINS -> R.drawable.wetter_schneegriesel
        WeatherStatus.SNOW_GRAINS_N -> R.drawable.wetter_schneegriesel_n
        WeatherStatus.SNOW_RAIN -> R.drawable.wetter_schneeregen
        WeatherStatus.SNOW_RAIN_N -> R.drawable.wetter_schneeregen_n
        WeatherStatus.SNOW_RAIN_SHOWER -> R.drawable.wetter_schneeregenschauer
        WeatherStatus.SNOW_RAIN_SHOWER_N -> R.drawable.wetter_schneeregenschauer_n
        WeatherStatus.SNOW_SHOWER -> R.drawable.wetter_schneeschauer
        WeatherStatus.SNOW_SHOWER_N -> R.drawable.wetter_schneeschauer_n
        WeatherStatus.DRIZZLE -> R.drawable.wetter_spruehregen
        WeatherStatus.DRIZZLE_N -> R.drawable.wetter_spruehregen_n
        WeatherStatus.STRONG_CLOUDY -> R.drawable.wetter_starkbewoelkt
        WeatherStatus.STRONG_CLOUDY_N -> R.drawable.wetter_starkbewoelkt_n
        WeatherStatus.CLOUDLESS -> R.drawable.wetter_wolkenlos
        WeatherStatus.CLOUDY -> R.drawable.wetter_wolkig
        WeatherStatus.CLOUDY_N -> R.drawable.wetter_wolkig_n
        WeatherStatus.LIGHT_CLOUDY -> R.drawable.wetter_leichtbewoelkt
        // UNKNOWN still maps to an icon, so weatherSymbol always gets a resource ID.
        WeatherStatus.UNKNOWN -> R.drawable.wetter_unkown
        WeatherStatus.SUN_SHINE -> R.drawable.wetter_sonnig
    }
}

/**
 * Suffixes are appended straight after the value with no space, as in "21°C".
 */
const val TEMP_UNIT = "°C"
const val RAIN_UNIT = "mm"
const val PERCENT = "%"
