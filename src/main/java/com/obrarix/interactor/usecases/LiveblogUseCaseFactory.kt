/*
 * Builds a LiveblogUseCase whose only dependency is the tenant config taken from the Koin scope
 * passed to invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.article.LiveblogUseCase
import com.obrarix.wrapper.entities.config.TenantConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LiveblogUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Throws if the scope has no TenantConfig definition.
        val config = scope.get<TenantConfig>()
        return LiveblogUseCase(config)
    }
}
