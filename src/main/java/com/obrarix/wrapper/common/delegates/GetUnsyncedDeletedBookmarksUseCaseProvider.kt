/*
 * Resolves GetUnsyncedDeletedBookmarksUseCase from Koin whenever it is invoked. It picks the
 * component's own scope for a KoinScopeComponent and the global root scope for any other
 * KoinComponent.
 */
package com.obrarix.wrapper.common.delegates

import com.obrarix.interactor.usecases.user.GetUnsyncedDeletedBookmarksUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GetUnsyncedDeletedBookmarksUseCaseProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<GetUnsyncedDeletedBookmarksUseCase> {
    override fun invoke(): GetUnsyncedDeletedBookmarksUseCase {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // A null qualifier or parameters value means a plain lookup with no qualifier and no
        // injection parameters.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
