/*
 * Creates a SettingsPushesViewModel for Koin, resolving the push settings, tracking, location,
 * football club and topic use cases plus config from the scope.
 */
package com.obrarix.wrapper

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.account.state.SettingsPushesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsPushesViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Parameters passed in are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = SettingsPushesViewModel(
        pushSettingsUseCase = scope.get(),
        trackingUseCase = scope.get(),
        locationUseCase = scope.get(),
        footballClubsUseCase = scope.get(),
        topicsUseCase = scope.get(),
        config = scope.get()
    )
}
