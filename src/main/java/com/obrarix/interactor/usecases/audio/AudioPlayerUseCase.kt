package com.obrarix.interactor.usecases.audio

import com.obrarix.wrapper.entities.audio.AudioEventListener
import com.obrarix.wrapper.interactor.repositories.audioPlayer.AudioPlayer

class AudioPlayerUseCase(
    private val audioPlayer: AudioPlayer
) {
    /**
     * Read from the player on every access; nothing is cached here.
     */
    val isPlaying: Boolean get() = audioPlayer.isPlaying

    fun pause() {
        // Passes isExternallyCalled = true so the player records this as a pause requested from
        // outside the player's own controls.
        audioPlayer.pause(isExternallyCalled = true)
    }

    fun addEventListener(eventListener: AudioEventListener) {
        audioPlayer.addEventListener(eventListener)
    }

    fun removeEventListener(eventListener: AudioEventListener) {
        audioPlayer.removeEventListener(eventListener)
    }
}
