/*
 * Returns an AudioPlayerManager from the Koin scope of the given component each time it is
 * invoked. It passes on the stored qualifier and parameters unchanged.
 */
package com.obrarix.wrapper.ui

import android.content.ComponentCallbacks
import com.obrarix.wrapper.audioPlayer.AudioPlayerManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AudioPlayerManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AudioPlayerManager {

    override fun invoke(): AudioPlayerManager {
        // The scope is fetched on every call. Whether callers get one shared instance or a new one
        // each time depends on how Koin defines AudioPlayerManager.
        return callbacks.getKoinScope().get<AudioPlayerManager>(qualifier = qualifier, parameters = parameters)
    }
}
