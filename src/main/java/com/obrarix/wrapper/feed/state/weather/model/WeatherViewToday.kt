/*
 * Display-ready day summary: unit-suffixed text values, an icon resource id, and optional morning,
 * afternoon and evening forecasts, each null when missing.
 */
package com.obrarix.wrapper.feed.state.weather.model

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
