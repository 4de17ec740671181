/*
 * Builds an ArticleDetailViewModel through Koin. Three per-call values come from the parameters
 * passed at lookup, and the Application comes from the scope. Every other dependency is resolved
 * from the scope by the type of its constructor parameter.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.presentation.article.ArticleDetailViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Callers must pass the article id (Int) at index 0, ignorePaywall (Boolean) at index 1 and an
 * ArticleFallback at index 2. Too few values makes elementAt throw. scope.androidApplication()
 * needs Koin started with an Android context.
 */
internal val ArticleDetailViewModelFactory:
        Function2<Scope, ParametersHolder, ArticleDetailViewModel> = { scope, params ->
    ArticleDetailViewModel(
        app = scope.androidApplication(),
        articleId = params.elementAt(0, Int::class),
        ignorePaywall = params.elementAt(1, Boolean::class),
        fallbackData = params.elementAt(2, ArticleFallback::class),
        articleUseCase = scope.get(),
        commentCountUseCase = scope.get(),
        consentUseCase = scope.get(),
        showPayWallUseCase = scope.get(),
        bookmarkUseCase = scope.get(),
        audioPlayerUseCase = scope.get(),
        trackingUseCase = scope.get(),
        glomexUseCase = scope.get(),
        isUserLoggedInUseCase = scope.get(),
        liveblogUseCase = scope.get(),
        articleReadingTimeEstimationUseCase = scope.get(),
        fontSizeUseCase = scope.get(),
        isPaidUserUseCase = scope.get(),
        podcastEpisodesUseCase = scope.get(),
        commentConfigUseCase = scope.get(),
        config = scope.get(),
    )
}
