/*
 * Sealed For Me item variants, each wrapping one payload: article snippets, today's weather or
 * traffic warnings.
 */
package com.obrarix.wrapper.entities.feed

import com.obrarix.wrapper.entities.feed.traffic.TrafficWarning
import com.obrarix.wrapper.entities.weather.WeatherToday

sealed class BasicForMeItem {

    data class Articles(
        val indexPageId: Int?,
        val articleSnippets: List<ArticleSnippet>
    ): BasicForMeItem()

    /**
     * weatherToday is nullable, so this item can exist without weather data.
     */
    data class Weather(
        val weatherToday: WeatherToday?
    ): BasicForMeItem()

    data class Traffic(
        val warnings: List<TrafficWarning>
    ): BasicForMeItem()
}
