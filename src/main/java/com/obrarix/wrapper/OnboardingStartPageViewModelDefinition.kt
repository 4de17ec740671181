/*
 * Supplies Koin with an OnboardingStartPageViewModel, which needs no dependencies.
 */
package com.obrarix.wrapper

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.onboarding.state.OnboardingStartPageViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OnboardingStartPageViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Neither the scope nor the parameters are used, and each call returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = OnboardingStartPageViewModel()
}
