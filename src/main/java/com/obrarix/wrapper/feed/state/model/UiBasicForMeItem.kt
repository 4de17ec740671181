/*
 * Defines UI feed items, each with a string id; the weather item adds a city and today's weather.
 */
package com.obrarix.wrapper.feed.state.model

import com.obrarix.wrapper.feed.state.weather.model.WeatherViewToday

sealed class UiBasicForMeItem {
    abstract val id: String

    data class Weather(override val id: String, val city: String, val weather: WeatherViewToday) :
        UiBasicForMeItem()
}
