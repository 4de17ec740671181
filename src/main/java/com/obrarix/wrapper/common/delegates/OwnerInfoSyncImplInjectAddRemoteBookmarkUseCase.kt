/*
 * Builds a Function0 that fetches AddRemoteBookmarkUseCase from Koin whenever it is called, not at
 * construction, passing the stored qualifier and parameter supplier into each lookup.
 */
package com.obrarix.wrapper.common.delegates

import com.obrarix.interactor.usecases.article.AddRemoteBookmarkUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class OwnerInfoSyncImplInjectAddRemoteBookmarkUseCase(private val component: KoinComponent, private val qualifier: Qualifier? = null, private val parameters: (() -> ParametersHolder)? = null): Function0<AddRemoteBookmarkUseCase> {
    override fun invoke(): AddRemoteBookmarkUseCase {
        // Scope choice depends on the component's type at call time: its own scope if it is a
        // KoinScopeComponent, else the root scope.
        val scope = if(component is KoinScopeComponent){ component.scope } else { component.getKoin().scopeRegistry.rootScope }
        return scope.get<AddRemoteBookmarkUseCase>(qualifier, parameters)
    }
}
