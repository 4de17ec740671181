/*
 * Creates a MyPlaceViewModel for Koin, taking all ten of its use-case dependencies from the given
 * scope; unlike the home definition, it asks for no config.
 */
package com.obrarix.wrapper

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.myPlace.state.MyPlaceViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyPlaceViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Dependencies are resolved in the order the arguments are written, so the first missing
     * definition stops construction with a Koin exception.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = MyPlaceViewModel(
        forMeSettingsVisibilityUseCase = scope.get(),
        glomexUseCase = scope.get(),
        trackingUseCase = scope.get(),
        getUserStatusUseCase = scope.get(),
        getForMeConfigUseCase = scope.get(),
        formeOnboardingUseCase = scope.get(),
        locationUseCase = scope.get(),
        districtUseCase = scope.get(),
        footballClubsUseCase = scope.get(),
        topicsUseCase = scope.get()
    )
}
