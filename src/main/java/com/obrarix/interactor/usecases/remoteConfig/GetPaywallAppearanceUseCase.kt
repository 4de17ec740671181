/*
 * Exposes the repository's paywall appearance as a Flow through one invoke call, adding no
 * transformation or filtering of its own.
 */
package com.obrarix.interactor.usecases.remoteConfig

import com.obrarix.wrapper.entities.config.PaywallAppearance
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import kotlinx.coroutines.flow.Flow

class GetPaywallAppearanceUseCase(private val settingsDataRepository: SettingsDataRepository) {
    operator fun invoke(): Flow<PaywallAppearance> = settingsDataRepository.getPaywallAppearance()
}
