/*
 * Provides a SettingsContactViewModel when invoked, resolved through Koin into the activity's
 * ViewModelStore. The same instance is returned while the store lives. Creation extras are taken
 * from the optional producer, falling back to the activity's default extras when none is supplied.
 */
package com.obrarix.wrapper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.obrarix.wrapper.account.state.SettingsContactViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SettingsContactViewModelLookup(
    val activity: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : () -> SettingsContactViewModel {

    override fun invoke(): SettingsContactViewModel {
        val a = activity

        // Passing a null key lets the store find the existing entry by class and qualifier rather
        // than creating a second view model.
        return resolveViewModel(
            SettingsContactViewModel::class,
            a.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: a.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = a.getKoinScope(),
            parameters = parameters
        )
    }
}
