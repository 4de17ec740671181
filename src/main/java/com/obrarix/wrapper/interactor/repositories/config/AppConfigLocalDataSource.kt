/*
 * Local store for AppConfig: saving suspends and returns an AppResult, while reading streams
 * AppResult-wrapped configs as a Flow.
 */
package com.obrarix.wrapper.interactor.repositories.config

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import kotlinx.coroutines.flow.Flow

interface AppConfigLocalDataSource {
    suspend fun saveAppConfig(appConfig: AppConfig): AppResult<Unit>
    fun getAppConfig(): Flow<AppResult<AppConfig>>
}
