/*
 * Serves weather locations from the local feed store and today's weather from the weather
 * provider. Reading proposals, searching by name, reading selected locations and changing a
 * selection all go to the local data source. Fetching today's weather and deleting all weather go
 * to the provider. Each method passes its arguments on unchanged and returns the callee's flow or
 * result.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import com.obrarix.wrapper.interactor.repositories.weather.WeatherProvider
import kotlinx.coroutines.flow.Flow

class WeatherUseCase(
    private val feedLocalDataSource: FeedLocalDataSource,
    private val weatherProvider: WeatherProvider
) {

    fun getWeatherProposal(): Flow<AppResult<List<FeedLocation>>> = feedLocalDataSource.getWeatherProposal()

    /**
     * The name is passed through as given; how it is matched and combined with the selection is up
     * to the data source.
     */
    fun getWeathersByNameAndSelected(name: String): Flow<AppResult<List<FeedZipLocation>>> = feedLocalDataSource.getWeatherByNameAndSelected(name)

    suspend fun getSelectedWeatherSuspend(): AppResult<List<FeedZipLocation>> = feedLocalDataSource.getSelectedWeatherSuspend()

    /**
     * Returns nothing, so callers cannot tell whether the update took effect.
     */
    suspend fun setWeatherSelected(weatherId: Long, isWeatherSelected: Boolean) {
        feedLocalDataSource.updateWeather(weatherId, isWeatherSelected)
    }

    /**
     * The search term goes to the provider unchanged.
     */
    fun getWeatherForLocation(searchTerm: String): Flow<AppResult<BasicForMeItem.Weather>> {
        return weatherProvider.getWeatherForToday(searchTerm)
    }

    suspend fun deleteAllWeather(): AppResult<Unit> {
        return weatherProvider.deleteAllWeather()
    }
}
