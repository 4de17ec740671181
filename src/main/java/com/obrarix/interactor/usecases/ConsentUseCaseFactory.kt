/*
 * Builds a ConsentUseCase around the ConsentRepository taken from the Koin scope handed to invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.consent.ConsentUseCase
import com.obrarix.wrapper.interactor.repositories.consent.ConsentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConsentUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Throws if the scope holds no ConsentRepository definition.
        val repository = scope.get<ConsentRepository>()
        return ConsentUseCase(repository)
    }
}
