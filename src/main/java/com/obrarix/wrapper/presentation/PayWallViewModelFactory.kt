/*
 * Builds a PayWallViewModel from two sources. Four positional lookup parameters describe the
 * article, the user's access type and where the paywall was opened from. The ten remaining
 * dependencies are resolved from the Koin scope by the type of each constructor parameter.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.presentation.purchase.PayWallViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Callers pass articleId (Int), ArticleType, AccessType and ToPayWallViewFrom at indices 0 to 3. A
 * missing index makes elementAt throw, and every scope-resolved type must be registered.
 */
internal val PayWallViewModelFactory:
        Function2<Scope, ParametersHolder, PayWallViewModel> = { scope, params ->
    PayWallViewModel(
        articleId = params.elementAt(0, Int::class),
        articleType = params.elementAt(1, ArticleType::class),
        userAccessType = params.elementAt(2, AccessType::class),
        from = params.elementAt(3, ToPayWallViewFrom::class),
        showPayWallUseCase = scope.get(),
        showPayWallForOnBoardingUseCase = scope.get(),
        purchaseUseCase = scope.get(),
        trackingUseCase = scope.get(),
        isUserLoggedInUseCase = scope.get(),
        onboardingUseCase = scope.get(),
        getProductInfosUseCase = scope.get(),
        getProductTermsUseCase = scope.get(),
        getPaywallAppearance = scope.get(),
        config = scope.get()
    )
}
