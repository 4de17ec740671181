/*
 * Exposes the navigation logo appearance from the settings repository as a flow, so callers invoke
 * the use case like a function.
 */
package com.obrarix.interactor.usecases.remoteConfig

import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import kotlinx.coroutines.flow.Flow

class GetNavigationLogoAppearanceUseCase(
    private val settingsDataRepository: SettingsDataRepository
) {
    operator fun invoke(): Flow<NavigationLogoAppearance> = settingsDataRepository.getNavigationLogoAppearance()
}
