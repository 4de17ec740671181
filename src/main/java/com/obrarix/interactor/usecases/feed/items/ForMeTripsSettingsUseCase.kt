/*
 * Provides the same three operations for the Trips section of the For Me feed. Its visibility
 * write is forwarded to ForMeSettingsVisibilityUseCase, while its configured flag is read as a
 * Flow from SettingsDataRepository and written back to it.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import kotlinx.coroutines.flow.Flow

class ForMeTripsSettingsUseCase (
    private val settingsDataRepository: SettingsDataRepository,
    private val forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase
) {

    suspend fun setForMeTripsVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeTripsVisibility(isVisible)
    }

    fun isForMeTripsConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeTripsConfigured()
    }

    suspend fun setForMeTripsConfigured(isForMeTripsConfigured: Boolean) {
        settingsDataRepository.setForMeTripsConfigured(isForMeTripsConfigured)
    }
}
