/*
 * Resolves a DeepLinkProvider from the Koin scope of the given component on each invocation. The
 * optional parameters lambda is passed through to Koin's get.
 */
package com.obrarix.wrapper.ui

import android.content.ComponentCallbacks
import com.obrarix.wrapper.interactor.repositories.pushes.DeepLinkProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeepLinkProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DeepLinkProvider {

    override fun invoke(): DeepLinkProvider {
        // The scope is looked up at call time, so which scope is used follows the component's
        // state when the lookup runs.
        return callbacks.getKoinScope().get<DeepLinkProvider>(qualifier = qualifier, parameters = parameters)
    }
}
