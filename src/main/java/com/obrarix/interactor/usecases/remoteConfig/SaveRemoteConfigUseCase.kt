/*
 * Stores each section of a fetched remote config through the purchase and settings repositories,
 * awaiting each save in turn. Terms and paywall segments are saved only when present, while
 * product infos and all three appearance settings are saved on every call, with missing appearance
 * sections written as NONE or DEFAULT.
 */
package com.obrarix.interactor.usecases.remoteConfig

import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.entities.config.PaywallAppearance
import com.obrarix.wrapper.entities.remoteConfig.RemoteConfig
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository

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
            // Flattens the product infos of every segment into one list, treating a segment's null
            // list as empty; with no segments at all, null is passed instead.
            purchaseRepository.saveProductInfos(paywallSegments?.flatMap { it.productInfos.orEmpty() })
            settingsDataRepository.saveCustomAppearance(customAppearance ?: CustomAppearance.NONE)
            settingsDataRepository.saveNavigationLogoAppearance(navigationLogoAppearance ?: NavigationLogoAppearance.NONE)
            settingsDataRepository.savePaywallAppearance(paywallAppearance ?: PaywallAppearance.DEFAULT)
        }
    }
}
