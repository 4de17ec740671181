/*
 * Builds a ForMeSettingsVisibilityUseCase from the settings repository, the feed repository and
 * the tenant config, each looked up in the Koin scope passed to invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ForMeSettingsVisibilityUseCaseFactory: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val settingsRepository = scope.get<SettingsDataRepository>()
        val repository = scope.get<FeedRepository>()
        val config = scope.get<TenantConfig>()
        // The result is typed Any, so code that takes it straight from this factory sees no
        // concrete type without a cast.
        return ForMeSettingsVisibilityUseCase(settingsRepository, repository, config)
    }
}
