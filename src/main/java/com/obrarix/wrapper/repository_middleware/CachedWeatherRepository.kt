package com.obrarix.wrapper.repository_middleware

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.interactor.repositories.weather.WeatherDataSource
import com.obrarix.wrapper.interactor.repositories.weather.WeatherProvider
import com.obrarix.wrapper.interactor.repositories.weather.WeatherRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Class Used in order to communicate with both the cached Weather Data Source and Remote Weather Data Source
 * and Return the data in an object in wrapper [BasicForMeItem.Weather]
 */
class CachedWeatherRepository(
    private val weatherRepository: WeatherRepository,
    private val weatherDataSource: WeatherDataSource,
) : WeatherProvider {

    /**
     * @param searchTerm , value to search with the cache and remote datasource.
     *
     * @return [Flow] of [AppResult] of [BasicForMeItem.Weather] or [Error] object with message why
     *
     * if result from the cache is not an error then the value will be returned , else it will query a fresh Weather Data
     * from [WeatherDataSource]
     */
    override fun getWeatherForToday(searchTerm: String): Flow<AppResult<BasicForMeItem.Weather>> = flow {
        //first it will search the cache
        weatherRepository.getWeatherBySearchValue(searchTerm).first().also { weatherResult ->

            if (weatherResult is AppResult.Error) {
                // Any cache error, including a plain miss, is treated as a reason to go remote;
                // the message is logged at info level, not as a failure.
                Log.i(TAG, "cache is empty for reason ${weatherResult.errorMessage}")

                //if the cache lookup failed, results will be requested from the Remote Weather Data Source
                getWeatherFromRemoteDataSource(searchTerm).collect {
                    // Every remote emission is forwarded as is, including errors, so callers may
                    // see an error result even after a cache miss.
                    emit(it)
                }
            } else
                emit(weatherResult)
        }
    }

    private fun getWeatherFromRemoteDataSource(searchTerm: String): Flow<AppResult<BasicForMeItem.Weather>> {
        return weatherDataSource.getWeatherForToday(searchTerm)
            .onEach { weatherByRemote ->
                if (weatherByRemote is AppResult.Success) {

                    /** If response is successfully returned, [BasicForMeItem.Weather] is saved for the next time.
                     * in order to be queried directly from the cache
                     */
                    val weatherForToday = weatherByRemote.value.weatherToday ?: return@onEach

                    // Saving happens inside onEach, so the value is emitted only after the save
                    // attempt returns, and only when the remote flow is collected.
                    val result = weatherRepository.saveWeatherData(
                        searchTerm = searchTerm,
                        weatherToday = weatherForToday
                    )
                    // A failed save is only logged; the remote result is still emitted unchanged
                    // and the next call misses the cache again.
                    if(result is AppResult.Error) {
                        Log.e(TAG, "could not save weather in db message is: ${result.errorMessage}")
                    }

                }
            }
    }

    /**
     * Delegates straight to the cache repository; the remote source is not involved.
     */
    override suspend fun deleteAllWeather(): AppResult<Unit> {
        return weatherRepository.deleteAllWeather()
    }

    companion object {
        private const val TAG = "CachedWeatherRepository"
    }
}
