/*
 * Saves, reads and clears weather entries in the local database and wraps each outcome in
 * AppResult, so callers receive failures as values instead of exceptions. Saves and deletes are
 * suspend calls moved onto the injected dispatcher, while reads return a Flow that maps database
 * rows to BasicForMeItem.Weather. A save and later reads are linked through the same search term.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.entities.weather.WeatherToday
import com.obrarix.wrapper.framework.database_room.mapper.toDBWeather
import com.obrarix.wrapper.framework.database_room.mapper.toWeather
import com.obrarix.wrapper.interactor.repositories.weather.WeatherRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Passing another dispatcher moves all three operations onto it; without one, Dispatchers.IO is
 * used.
 */
class RoomWeatherRepository(
    private val db: LocalDataBase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO

) : WeatherRepository {

    override suspend fun saveWeatherData(searchTerm: String, weatherToday: WeatherToday): AppResult<Unit> =
        withContext(defaultDispatcher) {
            try {
                // The search term becomes the key of the stored weather.
                db.provideWeather().saveWeather(weatherToday.toDBWeather(searchTerm))
                return@withContext AppResult.Success(Unit)
            } catch (e: Exception) {
                // When the exception has no message, its toString text is used, so the error text
                // is never null.
                return@withContext AppResult.Error(null, e.message ?: e.toString())
            }
        }


    override fun getWeatherBySearchValue(searchTerm: String): Flow<AppResult<BasicForMeItem.Weather>> {
        // Each row the query emits becomes a Success. After an upstream failure, catch emits one
        // Error and the flow completes. flowOn runs the query and mapping on the dispatcher,
        // whatever context collects the flow.
        return db.provideWeather().getWeatherBySearchTerm(searchTerm).map { dbWeather ->
            BasicForMeItem.Weather(dbWeather.toWeather()).toSuccessResult() as AppResult<BasicForMeItem.Weather>
        }.catch { ex ->
            emit(AppResult.Error(null, ex.message ?: ""))
        }.flowOn(defaultDispatcher)
    }

    override suspend fun deleteAllWeather(): AppResult<Unit> =
        withContext(defaultDispatcher) {
            return@withContext try {
                db.provideWeather().deleteAllWeather()
                AppResult.Success(Unit)
            } catch (e: Exception) {
                AppResult.Error(null, e.message ?: e.toString())
            }
        }
}
