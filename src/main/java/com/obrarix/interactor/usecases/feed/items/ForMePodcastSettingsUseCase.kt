/*
 * Holds the For Me podcast settings: the configured flag is read and written in the settings
 * repository, while visibility is read from that repository but written through the shared
 * ForMeSettingsVisibilityUseCase.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository

import kotlinx.coroutines.flow.Flow

class ForMePodcastSettingsUseCase(
    private val settingsDataRepository: SettingsDataRepository,
    private val forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase
) {

    /**
     * Reads the value that setForMePodcastVisibility writes by way of the shared use case.
     */
    fun isForMePodcastsVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMePodcastsVisible()
    }

    suspend fun setForMePodcastVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMePodcastVisibility(isVisible)
    }

    fun isForMePodcastConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMePodcastsConfigured()
    }

    suspend fun setForMePodcastConfigured(isForMePodcastConfigured: Boolean) {
        settingsDataRepository.setForMePodcastsConfigured(isForMePodcastConfigured)
    }
}
