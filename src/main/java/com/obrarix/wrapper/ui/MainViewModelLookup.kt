/*
 * Provides a MainViewModel by resolving it through Koin into the activity's ViewModelStore.
 * Invoking it repeatedly returns the stored instance until the store is cleared. Extras come from
 * the optional producer or from the activity defaults.
 */
package com.obrarix.wrapper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.obrarix.wrapper.ui.state.MainViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MainViewModelLookup(
    val activity: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : () -> MainViewModel {

    override fun invoke(): MainViewModel = activity.let { a ->


        resolveViewModel(
            MainViewModel::class,
            a.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: a.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = a.getKoinScope(),
            parameters = parameters
        )
    }
}
