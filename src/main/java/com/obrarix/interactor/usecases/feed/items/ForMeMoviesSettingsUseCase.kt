/*
 * Reads and writes the flag saying whether the For Me movies section has been configured, and
 * sends visibility changes to the shared ForMeSettingsVisibilityUseCase instead of the settings
 * repository.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository

import kotlinx.coroutines.flow.Flow

class ForMeMoviesSettingsUseCase(
    private val settingsDataRepository: SettingsDataRepository,
    private val forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase
) {
    /**
     * Visibility is stored through the shared use case.
     */
    suspend fun setForMeMoviesVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeMoviesVisibility(isVisible)
    }

    fun isForMeMoviesConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeMoviesConfigured()
    }

    suspend fun setForMeMoviesConfigured(isForMeMoviesConfigured: Boolean) {
        settingsDataRepository.setForMeMoviesConfigured(isForMeMoviesConfigured)
    }
}
