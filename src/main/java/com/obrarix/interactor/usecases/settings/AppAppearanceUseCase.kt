/*
 * Reads the app appearance as a flow and saves a new value, delegating both calls directly to the
 * settings repository.
 */
package com.obrarix.interactor.usecases.settings

import com.obrarix.wrapper.entities.settings.AppAppearance
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import kotlinx.coroutines.flow.Flow

class AppAppearanceUseCase(
    private val settingsDataRepository: SettingsDataRepository,
) {
    fun getAppAppearance(): Flow<AppAppearance> {
        return settingsDataRepository.getAppAppearance()
    }

    /**
     * Suspends for as long as the repository save takes.
     */
    suspend fun saveAppAppearance(appAppearance: AppAppearance) {
        return settingsDataRepository.saveAppAppearance(appAppearance)
    }
}
