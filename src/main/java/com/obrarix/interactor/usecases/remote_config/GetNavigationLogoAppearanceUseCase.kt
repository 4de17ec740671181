/*
 * Supplies a Flow of the stored navigation logo appearance, read straight from the settings
 * repository without any mapping or filtering.
 */
package com.obrarix.interactor.usecases.remote_config

import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository

import kotlinx.coroutines.flow.Flow

class GetNavigationLogoAppearanceUseCase(private val settingsDataRepository: SettingsDataRepository) {

    operator fun invoke(): Flow<NavigationLogoAppearance> = settingsDataRepository.getNavigationLogoAppearance()
}
