/*
 * Creates an AccountViewModel for Koin, resolving all eight of its constructor dependencies from
 * the scope it is given.
 */
package com.obrarix.wrapper

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.account.state.AccountViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each get() takes its type from the parameter it fills; the ParametersHolder is never read,
     * so parameters passed at injection time change nothing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = AccountViewModel(
        userLogoutUseCase = scope.get(),
        trackingUseCase = scope.get(),
        debugValuesUseCase = scope.get(),
        userIsLoggedInUseCase = scope.get(),
        userDataUseCase = scope.get(),
        changeApiUseCase = scope.get(),
        config = scope.get(),
        settings = scope.get()
    )
}
