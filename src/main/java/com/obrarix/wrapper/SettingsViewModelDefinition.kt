/*
 * Supplies Koin with a SettingsViewModel built from the version and purchase use cases resolved in
 * the scope.
 */
package com.obrarix.wrapper

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.account.state.SettingsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsViewModelDefinition: (Scope, ParametersHolder) -> ViewModel {
    /**
     * The parameters argument is not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = SettingsViewModel(
        versionUseCase = scope.get(),
        purchaseUseCase = scope.get()
    )
}
