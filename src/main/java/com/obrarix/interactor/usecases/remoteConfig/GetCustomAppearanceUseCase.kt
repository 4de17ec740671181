/*
 * Exposes the repository's custom appearance settings as a flow, so callers invoke the use case
 * like a function.
 */
package com.obrarix.interactor.usecases.remoteConfig

import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import kotlinx.coroutines.flow.Flow

class GetCustomAppearanceUseCase(
    private val settingsDataRepository: SettingsDataRepository
) {
    operator fun invoke(): Flow<CustomAppearance> = settingsDataRepository.getCustomAppearance()
}
