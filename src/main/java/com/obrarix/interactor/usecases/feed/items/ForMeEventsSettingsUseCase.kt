/*
 * Reads and writes the flag saying whether the For Me events section has been configured, and
 * sends visibility changes to the shared ForMeSettingsVisibilityUseCase instead of the settings
 * repository.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository

import kotlinx.coroutines.flow.Flow

class ForMeEventsSettingsUseCase(
    private val settingsDataRepository: SettingsDataRepository,
    private val forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase
) {
    /**
     * Visibility is stored through the shared use case.
     */
    suspend fun setForMeEventsVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeEventsVisibility(isVisible)
    }

    fun isForMeEventsConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeEventsConfigured()
    }

    suspend fun setForMeEventsConfigured(isForMeEventsConfigured: Boolean) {
        settingsDataRepository.setForMeEventsConfigured(isForMeEventsConfigured)
    }
}
