/*
 * Builds an InitCmpConsentUseCase around the CmpRepository found in the Koin scope passed to
 * invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.cmp.InitCmpConsentUseCase
import com.obrarix.wrapper.interactor.repositories.cmp.CmpRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InitCmpConsentUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Throws if no CmpRepository definition exists in the scope.
        val repository = scope.get<CmpRepository>()
        return InitCmpConsentUseCase(repository)
    }
}
