/*
 * Builds an IsPlusUserUseCase from the user repository and a PurchaseUseCase, both resolved from
 * the Koin scope passed to invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.user.IsPlusUserUseCase
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsPlusUserUseCaseFactory: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val repository = scope.get<UserRepository>()
        // Resolving PurchaseUseCase runs its own scope definition, so its dependencies must be
        // present too.
        val purchaseUseCase = scope.get<PurchaseUseCase>()
        return IsPlusUserUseCase(repository, purchaseUseCase)
    }
}
