/*
 * Creates a HomeViewModel for Koin by pulling its nine use cases and its config out of the
 * supplied scope.
 */
package com.obrarix.wrapper

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.home.state.HomeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * A new instance is built on every call; if the scope has no definition for a requested type,
     * Koin throws instead of returning a view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = HomeViewModel(
        getAllNewsUseCase = scope.get(),
        forMeSettingsVisibilityUseCase = scope.get(),
        glomexUseCase = scope.get(),
        getGlomexVideosUseCase = scope.get(),
        trackingUseCase = scope.get(),
        getUserStatusUseCase = scope.get(),
        userIsLoggedInUseCase = scope.get(),
        getCustomAppearanceUseCase = scope.get(),
        getNavigationLogoAppearanceUseCase = scope.get(),
        config = scope.get()
    )
}
