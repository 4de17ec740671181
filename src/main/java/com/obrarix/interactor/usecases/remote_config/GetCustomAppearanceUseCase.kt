/*
 * Supplies a Flow of the stored custom appearance, taken directly from the settings repository
 * with no transformation.
 */
package com.obrarix.interactor.usecases.remote_config

import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository

import kotlinx.coroutines.flow.Flow

class GetCustomAppearanceUseCase(private val settingsDataRepository: SettingsDataRepository) {

    operator fun invoke(): Flow<CustomAppearance> = settingsDataRepository.getCustomAppearance()
}
