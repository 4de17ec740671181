/*
 * Supplies an AudioPlayerViewModel when invoked. It resolves the view model through Koin and keeps
 * it in the activity's ViewModelStore, so it survives configuration changes for as long as that
 * store lives. Creation extras come from the optional producer, or from the activity defaults when
 * no producer is given.
 */
package com.obrarix.wrapper.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AudioPlayerViewModelLookup(
    val activity: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : () -> AudioPlayerViewModel {

    override fun invoke(): AudioPlayerViewModel {
        val a = activity

        // With a null key, the store entry is found by class and qualifier, so later calls return
        // the view model already held.
        return resolveViewModel(
            AudioPlayerViewModel::class,
            a.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: a.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = a.getKoinScope(),
            parameters = parameters
        )
    }
}
