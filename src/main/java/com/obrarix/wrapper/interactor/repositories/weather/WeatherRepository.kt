/*
 * Declares weather access keyed by a search term: read it as a Flow, save a WeatherToday for it,
 * or delete everything.
 */
package com.obrarix.wrapper.interactor.repositories.weather

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.weather.WeatherToday
import kotlinx.coroutines.flow.Flow

interface WeatherRepository {
    suspend fun deleteAllWeather(): AppResult<Unit>
    fun getWeatherBySearchValue(searchTerm: String): Flow<AppResult<BasicForMeItem.Weather>>
    suspend fun saveWeatherData(searchTerm: String, weatherToday: WeatherToday): AppResult<Unit>
}
