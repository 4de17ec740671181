/*
 * Resolves a NavigationHandler from the Koin scope of the given component each time it is called.
 * The stored qualifier and parameters lambda are forwarded to Koin.
 */
package com.obrarix.wrapper.ui

import android.content.ComponentCallbacks
import com.obrarix.wrapper.entities.navigation.NavigationHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigationHandlerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NavigationHandler {


    override fun invoke(): NavigationHandler {
        // The lookup happens at call time rather than construction, so it reflects the component's
        // scope at that moment.
        return callbacks.getKoinScope().get<NavigationHandler>(qualifier = qualifier, parameters = parameters)
    }
}
