/*
 * Links the audio player UI with whatever handles playback. UI actions go out as commands, and
 * playback state comes back in through the AudioViewUpdates callbacks. That state is held in two
 * state flows the UI can observe, which start as an empty title and not playing.
 */
package com.obrarix.wrapper.presentation.audio_player

import androidx.lifecycle.ViewModel
import com.obrarix.wrapper.entities.feed.PodcastEpisode
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AudioPlayerViewModel : ViewModel(), AudioViewUpdates {
    val showAudioPlayerCommand: Command<PodcastEpisode?> = createCommand(this)
    val playPauseCommand: Command<Boolean> = createCommand(this)

    private val _title = MutableStateFlow("")
    val title: StateFlow<String>
        get() = _title

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean>
        get() = _isPlaying

    fun close() {
        // A null episode on the same command that carries episodes signals that the player should
        // close.
        showAudioPlayerCommand.fire(null)
    }

    fun playPause() {
        // This always fires true, so the value itself does not say whether to play or pause.
        playPauseCommand.fire(true)
    }

    fun playPodcast(podcastEpisode: PodcastEpisode) {
        showAudioPlayerCommand.fire(podcastEpisode)
    }


    // from AudioViewUpdates
    override fun updateIsPlaying(isPLaying: Boolean) {
        _isPlaying.value = isPLaying
    }

    override fun updateAudioTitle(title: String) {
        _title.value = title
    }
}
