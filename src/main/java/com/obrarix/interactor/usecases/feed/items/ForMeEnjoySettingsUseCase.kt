/*
 * Reads and writes the flag saying whether the For Me enjoy section has been configured, and sends
 * visibility changes to the shared ForMeSettingsVisibilityUseCase instead of the settings
 * repository.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository

import kotlinx.coroutines.flow.Flow

class ForMeEnjoySettingsUseCase(
    private val settingsDataRepository: SettingsDataRepository,
    private val forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase
) {
    /**
     * Visibility is stored through the shared use case.
     */
    suspend fun setForMeEnjoyVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeEnjoyVisibility(isVisible)
    }

    fun isForMeEnjoyConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeEnjoyConfigured()
    }

    suspend fun setForMeEnjoyConfigured(isForMeEnjoyConfigured: Boolean) {
        settingsDataRepository.setForMeEnjoyConfigured(isForMeEnjoyConfigured)
    }
}
