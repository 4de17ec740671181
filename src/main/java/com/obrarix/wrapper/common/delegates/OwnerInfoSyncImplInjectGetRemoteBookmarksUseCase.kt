/*
 * Wraps a Koin lookup of GetRemoteBookmarksUseCase in a Function0, so the dependency is fetched
 * only when the function runs, with optional qualifier and parameters.
 */
package com.obrarix.wrapper.common.delegates

import com.obrarix.interactor.usecases.user.GetRemoteBookmarksUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class OwnerInfoSyncImplInjectGetRemoteBookmarksUseCase(private val component: KoinComponent, private val qualifier: Qualifier? = null, private val parameters: (() -> ParametersHolder)? = null): Function0<GetRemoteBookmarksUseCase> {
    override fun invoke(): GetRemoteBookmarksUseCase {
        // Components carrying their own scope resolve from it; plain KoinComponents use the root
        // scope of their Koin instance.
        val scope = if(component is KoinScopeComponent){ component.scope } else { component.getKoin().scopeRegistry.rootScope }
        return scope.get<GetRemoteBookmarksUseCase>(qualifier, parameters)
    }
}
