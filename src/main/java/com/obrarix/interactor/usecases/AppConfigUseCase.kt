/*
 * Passes app-config requests straight to the repository and returns its flow of results unchanged.
 */
package com.obrarix.interactor.usecases

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.interactor.repositories.config.AppConfigRepository
import kotlinx.coroutines.flow.Flow

class AppConfigUseCase(
    private val appConfigRepository: AppConfigRepository,
) {
    /**
     * forceUpdate goes through untouched; the repository decides what it does.
     */
    fun getAppConfig(forceUpdate: Boolean): Flow<AppResult<AppConfig>> =
        appConfigRepository.getAppConfig(forceUpdate)
}
