/*
 * Extends the weather source with a suspending bulk delete that reports its outcome as AppResult.
 */
package com.obrarix.wrapper.interactor.repositories.weather

import com.obrarix.wrapper.entities.AppResult

interface WeatherProvider : WeatherDataSource {
    suspend fun deleteAllWeather(): AppResult<Unit>
}
