/*
 * Builds an IsPremiumUserUseCase from the same two dependencies as IsPlusUserUseCaseFactory, the
 * user repository and a PurchaseUseCase, both taken from the Koin scope.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.user.IsPremiumUserUseCase
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsPremiumUserUseCaseFactory: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val repository = scope.get<UserRepository>()
        // A missing PurchaseUseCase definition throws here, after UserRepository has already been
        // resolved.
        val purchaseUseCase = scope.get<PurchaseUseCase>()
        return IsPremiumUserUseCase(repository, purchaseUseCase)
    }
}
