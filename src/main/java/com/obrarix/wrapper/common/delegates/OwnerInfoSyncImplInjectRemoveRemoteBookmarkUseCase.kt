/*
 * Defers resolving RemoveRemoteBookmarkUseCase to call time: each invoke picks a Koin scope from
 * the component and requests the type with the stored qualifier and parameters.
 */
package com.obrarix.wrapper.common.delegates

import com.obrarix.interactor.usecases.article.RemoveRemoteBookmarkUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class OwnerInfoSyncImplInjectRemoveRemoteBookmarkUseCase(private val component: KoinComponent, private val qualifier: Qualifier? = null, private val parameters: (() -> ParametersHolder)? = null): Function0<RemoveRemoteBookmarkUseCase> {
    override fun invoke(): RemoveRemoteBookmarkUseCase {
        // Only KoinScopeComponent instances supply a scope of their own; any other component goes
        // through getKoin() to the registry's root scope.
        val scope = if(component is KoinScopeComponent){ component.scope } else { component.getKoin().scopeRegistry.rootScope }
        return scope.get<RemoveRemoteBookmarkUseCase>(qualifier, parameters)
    }
}
