/*
 * Builds an AlertsUseCase from a local feed source, the feed repository and the tenant config, all
 * looked up in the Koin scope passed to invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.feed.items.AlertsUseCase
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AlertsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // If any type has no definition, get throws, so the call stops before AlertsUseCase is
        // created.
        val source = scope.get<FeedLocalDataSource>()
        val repository = scope.get<FeedRepository>()
        val config = scope.get<TenantConfig>()
        return AlertsUseCase(source, repository, config)
    }
}
