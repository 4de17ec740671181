/*
 * Builds a SettingsConsentViewModel for Koin, with its single consent use case taken from the
 * scope.
 */
package com.obrarix.wrapper

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.account.state.SettingsConsentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsConsentViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Any extra parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = SettingsConsentViewModel(
        consentUseCase = scope.get()
    )
}
