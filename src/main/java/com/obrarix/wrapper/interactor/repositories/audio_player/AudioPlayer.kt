/*
 * Defines an audio player for podcast episodes: an episode is loaded with initMedia, then driven
 * by transport calls and queried for position, duration and state. Listeners and an optional UI
 * callback receive playback events.
 */
package com.obrarix.wrapper.interactor.repositories.audio_player

import com.obrarix.wrapper.entities.audio.AudioEventListener
import com.obrarix.wrapper.entities.feed.PodcastEpisode

interface AudioPlayer {
    fun play(selectedId: String)
    fun continuePlay()
    fun pause(isExternallyCalled: Boolean)
    fun stop()
    fun release()
    fun next()
    fun previous()
    /**
     * The episode may be null, and the play flag chooses whether playback starts after loading.
     */
    fun initMedia(podcastEpisode: PodcastEpisode?, play: Boolean)

    fun isPlaying(): Boolean
    fun isPrepared(): Boolean
    fun getPlayWhenReady(): Boolean
    fun getElapsedTime(): Long
    fun getDuration(): Long
    fun getCurrentTitle(): String
    fun getCurrentMediaId(): String
    fun getEventListeners(): MutableList<AudioEventListener>
    fun addEventListener(eventListener: AudioEventListener)
    fun removeEventListener(eventListener: AudioEventListener)
    /**
     * May return null when no UI callback has been set.
     */
    fun getAudioUiEvents(): AudioUiEvents?
    fun setAudioUiEvents(audioUiEvents: AudioUiEvents?)

    interface AudioUiEvents {
        fun onPauseClicked()
    }
}
