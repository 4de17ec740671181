/*
 * Display model for one day's weather, filled by toWeatherView: preformatted strings, a drawable
 * resource ID and up to three optional day-part forecasts.
 */
package com.obrarix.wrapper.feed.weather

import androidx.annotation.DrawableRes

data class WeatherViewToday(
    val temperatureMax: String,
    val temperatureMin: String,
    val rainingPercent: String?,
    val rainingAmount: String?,
    @DrawableRes val weatherSymbol: Int,
    val date: String?,
    val morningForeCast: ForeCastPartView?,
    val afternoonForeCast: ForeCastPartView?,
    val eveningForeCast: ForeCastPartView?
)
