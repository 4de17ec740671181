/*
 * Declares the audio playback contract. Listeners are added and removed, then read back through
 * eventListeners, and playback state is exposed as read-only properties. Control methods start
 * with initMedia for an AudioInfo, which is told whether to start playing at once.
 */
package com.obrarix.wrapper.interactor.repositories.audioPlayer

import com.obrarix.wrapper.entities.audio.AudioEventListener
import com.obrarix.wrapper.entities.feed.AudioInfo

interface AudioPlayer {
    fun addEventListener(eventListener: AudioEventListener)
    fun removeEventListener(eventListener: AudioEventListener)

    val eventListeners: List<AudioEventListener>
    val elapsedTime: Long
    val duration: Long
    val currentMediaId: String
    val currentTitle: String
    val isPrepared: Boolean
    val playWhenReady: Boolean
    val isPlaying: Boolean

    /**
     * Nullable and mutable, so a UI can attach or detach at any time to receive onPauseClicked.
     */
    var audioUiEvents: AudioUiEvents?

    /**
     * Used to notify UI about media events
     */
    interface AudioUiEvents {
        fun onPauseClicked()
    }

    fun initMedia(audioInfo: AudioInfo, play: Boolean)
    fun continuePlay()
    fun play(selectedId: String)
    fun pause(isExternallyCalled: Boolean)
    fun next()
    fun previous()
    fun stop()
    fun release()
}
