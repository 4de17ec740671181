/*
 * Builds an AppStartTrackingUseCase from six scope lookups: the user data settings, the user,
 * feed, pushes and settings repositories, and a PurchaseUseCase. The lookups run in the order
 * written, and the first one with no definition throws and ends the call.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.tracking.AppStartTrackingUseCase
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import com.obrarix.wrapper.interactor.repositories.pushes.PushesRepository
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppStartTrackingUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val settings = scope.get<UserDataSettings>()
        val userRepository = scope.get<UserRepository>()
        val feedRepository = scope.get<FeedRepository>()
        val pushesRepository = scope.get<PushesRepository>()
        val settingsRepository = scope.get<SettingsDataRepository>()
        // PurchaseUseCase is itself resolved through the scope, so its own dependencies are built
        // or fetched here as well.
        val purchaseUseCase = scope.get<PurchaseUseCase>()
        return AppStartTrackingUseCase(settings, userRepository, feedRepository, pushesRepository, settingsRepository, purchaseUseCase)
    }
}
