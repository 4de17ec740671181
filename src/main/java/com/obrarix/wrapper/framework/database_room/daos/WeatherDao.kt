package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.obrarix.wrapper.framework.database_room.models.weather.DbWeather

import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherDao {

    /**
     * Inserts when the primary key is new and updates the existing row otherwise, so no row is
     * deleted first.
     */
    @Upsert
    suspend fun saveWeather(dbWeather: DbWeather)

    /**
     * Fails when no row matches the search term, and re-emits on changes to the weather table.
     */
    @Query("SELECT * FROM weather WHERE searchTerm = :searchValue")
    fun getWeatherBySearchTerm(searchValue: String): Flow<DbWeather>

    @Query("DELETE FROM weather")
    fun deleteAllWeather()
}
