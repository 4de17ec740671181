/*
 * Builds a WebViewLiveblogViewModel from two String lookup parameters, one Int lookup parameter
 * and one scope dependency.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.article.WebViewLiveblogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both strings are read by index into unnamed constructor arguments, so swapping indices 0 and 1
 * still compiles and silently exchanges them.
 */
internal val WebViewLiveblogViewModelFactory:
        Function2<Scope, ParametersHolder, WebViewLiveblogViewModel> = { scope, params ->
    WebViewLiveblogViewModel(
        params.elementAt(0, String::class),
        params.elementAt(1, String::class),
        params.elementAt(2, Int::class),
        scope.get()
    )
}
