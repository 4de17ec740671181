/*
 * Spreads one remote config over two stores, sending product terms and infos to the purchase
 * repository and both appearances to the settings repository, saved in sequence.
 */
package com.obrarix.interactor.usecases.remote_config

import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.entities.remote_config.RemoteConfig
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository

class SaveRemoteConfigUseCase(
    private val purchaseRepository: PurchaseRepository,
    private val settingsDataRepository: SettingsDataRepository
) {
    suspend fun saveRemoteConfig(remoteConfig: RemoteConfig) {
        // Null terms skip the write, so previously saved terms stay in place.
        remoteConfig.terms?.let { purchaseRepository.saveProductTerms(it) }
        purchaseRepository.saveProductInfos(remoteConfig.productInfos)
        // A missing appearance, here and on the next line, is saved as NONE, which overwrites any
        // earlier value.
        settingsDataRepository.saveCustomAppearance(remoteConfig.customAppearance ?: CustomAppearance.NONE)
        settingsDataRepository.saveNavigationLogoAppearance(remoteConfig.navigationLogoAppearance ?: NavigationLogoAppearance.NONE)
    }
}
