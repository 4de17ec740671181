/*
 * Resolves GetUnsyncedAddedBookmarksUseCase from Koin on each invoke. The lookup goes through the
 * component's scope if it is a KoinScopeComponent, otherwise through the root scope.
 */
package com.obrarix.wrapper.common.delegates

import com.obrarix.interactor.usecases.user.GetUnsyncedAddedBookmarksUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GetUnsyncedAddedBookmarksUseCaseProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<GetUnsyncedAddedBookmarksUseCase> {
    override fun invoke(): GetUnsyncedAddedBookmarksUseCase {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // The lookup happens at call time, not when the provider is constructed, so the optional
        // qualifier and parameters apply to each lookup.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
