/*
 * Supplies GetOwnerInfoUseCase through Koin each time it is invoked; nothing is cached, so each
 * call repeats the scope choice and the lookup.
 */
package com.obrarix.wrapper.common.delegates

import com.obrarix.interactor.usecases.user.GetOwnerInfoUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class OwnerInfoSyncImplInjectGetOwnerInfoUseCase(private val component: KoinComponent, private val qualifier: Qualifier? = null, private val parameters: (() -> ParametersHolder)? = null): Function0<GetOwnerInfoUseCase> {
    override fun invoke(): GetOwnerInfoUseCase {
        val scope = if(component is KoinScopeComponent){ component.scope } else { component.getKoin().scopeRegistry.rootScope }
        // The parameters lambda is handed over uncalled, and stays null when none was supplied.
        return scope.get<GetOwnerInfoUseCase>(qualifier, parameters)
    }
}
