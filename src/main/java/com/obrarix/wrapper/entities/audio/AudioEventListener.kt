/*
 * Callback contract for playback transitions; only onError reports which AudioType failed.
 */
package com.obrarix.wrapper.entities.audio

interface AudioEventListener {
    fun onPlaybackStarted()
    fun onPlaybackPaused()
    fun onContinuePlay()
    fun onPlaybackEnded()
    fun onError(audioType: AudioType)
}
