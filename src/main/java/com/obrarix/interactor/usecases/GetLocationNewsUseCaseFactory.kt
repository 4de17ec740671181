/*
 * Builds a GetLocationNewsUseCase from the feed repository and tenant config found in the Koin
 * scope passed to invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.feed.GetLocationNewsUseCase
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetLocationNewsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Both lookups must succeed before the use case is created, because a missing definition
        // throws here.
        val repository = scope.get<FeedRepository>()
        val config = scope.get<TenantConfig>()
        return GetLocationNewsUseCase(repository, config)
    }
}
