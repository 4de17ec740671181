/*
 * Looks up AddLocationUseCase from Koin each time it is invoked. It uses the component's own scope
 * when the component is a KoinScopeComponent and the root scope otherwise.
 */
package com.obrarix.wrapper.common.delegates

import com.obrarix.interactor.usecases.user.AddLocationUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AddLocationUseCaseProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<AddLocationUseCase> {
    override fun invoke(): AddLocationUseCase {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // Qualifier and parameters are passed through as given, and null means none.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
