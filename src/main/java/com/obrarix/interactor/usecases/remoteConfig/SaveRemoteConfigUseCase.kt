package com.obrarix.interactor.usecases.remoteConfig

import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.entities.config.PaywallAppearance
import com.obrarix.wrapper.entities.remoteConfig.RemoteConfig
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository

/**
 * Writes each part of a fetched remote config to its store; absent appearance values are saved as
 * NONE rather than skipped.
 */
class SaveRemoteConfigUseCase(
    private val purchaseRepository: PurchaseRepository,
    private val settingsDataRepository: SettingsDataRepository
) {
    suspend fun saveRemoteConfig(remoteConfig: RemoteConfig) {
        remoteConfig.apply {
            terms?.let {
                purchaseRepository.saveProductTerms(it)
            }
            paywallSegments?.let {
                purchaseRepository.savePaywallSegments(it)
            }
            // Products from all segments are merged in segment order, and a segment without
            // product infos adds none; with no segments the stored product infos stay as they are.
            paywallSegments?.flatMap { it.productInfos.orEmpty() }?.let { purchaseRepository.saveProductInfos(it) }
            // A missing custom appearance overwrites the stored one with NONE, so an older value
            // does not survive.
            settingsDataRepository.saveCustomAppearance(customAppearance ?: CustomAppearance.NONE)
            settingsDataRepository.saveNavigationLogoAppearance(navigationLogoAppearance ?: NavigationLogoAppearance.NONE)
            settingsDataRepository.savePaywallAppearance(paywallAppearance ?: PaywallAppearance.DEFAULT)
        }
    }
}
