/*
 * Supplies a LoginViewModel through Koin, held in the activity's ViewModelStore so repeated
 * invocations return the same instance while the store lives. Creation extras come from the
 * optional producer, or else from the activity's defaults.
 */
package com.obrarix.wrapper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.obrarix.wrapper.account.state.LoginViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class LoginViewModelLookup(
    val activity: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : () -> LoginViewModel {

    override fun invoke(): LoginViewModel {
        val a = activity

        return resolveViewModel(
            LoginViewModel::class,
            a.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: a.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = a.getKoinScope(),
            parameters = parameters
        )
    }
}
