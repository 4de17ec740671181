/*
 * Builds a GetUserStatusUseCase from the logged-in, plus and premium use cases, each resolved from
 * the Koin scope passed to invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.interactor.usecases.user.IsPlusUserUseCase
import com.obrarix.interactor.usecases.user.IsPremiumUserUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetUserStatusUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val userIsLoggedInUseCase = scope.get<UserIsLoggedInUseCase>()
        // Resolving these use cases runs their own definitions in the scope, which can pull in
        // further repositories.
        val isPlusUserUseCase = scope.get<IsPlusUserUseCase>()
        val isPremiumUserUseCase = scope.get<IsPremiumUserUseCase>()
        return GetUserStatusUseCase(userIsLoggedInUseCase, isPlusUserUseCase, isPremiumUserUseCase)
    }
}
