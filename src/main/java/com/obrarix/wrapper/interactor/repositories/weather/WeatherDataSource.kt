/*
 * Declares fetching today's weather for a search term, emitted as the Weather item within
 * BasicForMeItem.
 */
package com.obrarix.wrapper.interactor.repositories.weather

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import kotlinx.coroutines.flow.Flow

interface WeatherDataSource {
    fun getWeatherForToday(searchTerm: String): Flow<AppResult<BasicForMeItem.Weather>>
}
