/*
 * Builds a ShowPayWallForOnBoardingUseCase whose only dependency is a GetUserStatusUseCase
 * resolved from the Koin scope passed to invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.article.ShowPayWallForOnBoardingUseCase
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShowPayWallForOnBoardingUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // This lookup runs whatever definition the scope holds for GetUserStatusUseCase.
        val getUserStatusUseCase = scope.get<GetUserStatusUseCase>()
        return ShowPayWallForOnBoardingUseCase(getUserStatusUseCase)
    }
}
