/*
 * Creates a PersonalizationViewModel for Koin, resolving its visibility and tracking use cases and
 * its config from the scope.
 */
package com.obrarix.wrapper

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.account.forme.state.PersonalizationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PersonalizationViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The ParametersHolder is not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = PersonalizationViewModel(
        forMeSettingsVisibilityUseCase = scope.get(),
        trackingUseCase = scope.get(),
        config = scope.get()
    )
}
