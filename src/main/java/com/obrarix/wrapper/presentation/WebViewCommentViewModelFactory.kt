/*
 * Builds a WebViewCommentViewModel from one Int lookup parameter and one dependency from the Koin
 * scope.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.article.WebViewCommentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are positional, so the Int must stay first to match the constructor. The second
 * argument is resolved by its declared type.
 */
internal val WebViewCommentViewModelFactory:
        Function2<Scope, ParametersHolder, WebViewCommentViewModel> = { scope, params ->
    WebViewCommentViewModel(
        params.elementAt(0, Int::class),
        scope.get(),
    )
}
