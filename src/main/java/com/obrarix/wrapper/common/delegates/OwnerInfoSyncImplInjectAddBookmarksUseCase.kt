/*
 * Resolves an AddBookmarksUseCase from Koin on every invoke, acting as a zero-argument factory;
 * the qualifier and parameters given at construction reach each lookup unchanged.
 */
package com.obrarix.wrapper.common.delegates

import com.obrarix.interactor.usecases.user.AddBookmarksUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class OwnerInfoSyncImplInjectAddBookmarksUseCase(private val component: KoinComponent, private val qualifier: Qualifier? = null, private val parameters: (() -> ParametersHolder)? = null): Function0<AddBookmarksUseCase> {
    override fun invoke(): AddBookmarksUseCase {
        // A KoinScopeComponent resolves from its own scope; every other component falls back to
        // its Koin root scope.
        val scope = if(component is KoinScopeComponent){ component.scope } else { component.getKoin().scopeRegistry.rootScope }
        return scope.get<AddBookmarksUseCase>(qualifier, parameters)
    }
}
