/*
 * Builds a GlomexUseCase from the URL provider, user data settings and tenant config held by the
 * Koin scope passed to invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.interactor.repositories.url.UrlProvider
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GlomexUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val provider = scope.get<UrlProvider>()
        val settings = scope.get<UserDataSettings>()
        val config = scope.get<TenantConfig>()
        // The three values go to the constructor in lookup order, and any missing one has already
        // thrown above.
        return GlomexUseCase(provider, settings, config)
    }
}
