/*
 * Creates an AudioPlayerViewModel without any injected dependency.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.audio_player.AudioPlayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scope and parameters are both ignored, so each call returns a newly constructed instance
 * whatever the caller passes.
 */
internal val AudioPlayerViewModelFactory:
        Function2<Scope, ParametersHolder, AudioPlayerViewModel> = { _, _ ->
    AudioPlayerViewModel()
}
