/*
 * Display-ready forecast for one day part: unit-suffixed temperature plus icon resource.
 */
package com.obrarix.wrapper.feed.state.weather.model

import androidx.annotation.DrawableRes

data class ForeCastPartView(
    val temperature: String?,
    @DrawableRes val weatherSymbol: Int
)
