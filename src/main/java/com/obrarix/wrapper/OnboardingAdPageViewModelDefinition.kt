/*
 * Builds an OnboardingAdPageViewModel for Koin from two use cases plus config and settings, all
 * resolved from the scope.
 */
package com.obrarix.wrapper

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.onboarding.state.OnboardingAdPageViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OnboardingAdPageViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Only scope lookups are used here, and the parameters given at call time are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = OnboardingAdPageViewModel(
        onboardingUseCase = scope.get(),
        userIsLoggedInUseCase = scope.get(),
        config = scope.get(),
        settings = scope.get()
    )
}
