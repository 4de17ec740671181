/*
 * Repository contract for reading AppConfig as a Flow of AppResult, with a forceUpdate flag chosen
 * by the caller.
 */
package com.obrarix.wrapper.interactor.repositories.config

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import kotlinx.coroutines.flow.Flow

interface AppConfigRepository {
    fun getAppConfig(forceUpdate: Boolean): Flow<AppResult<AppConfig>>
}
