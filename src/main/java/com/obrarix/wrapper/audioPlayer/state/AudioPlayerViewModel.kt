/*
 * Holds the audio player's UI state. View actions go out as fired commands: show, close and
 * play/pause. The player reports back through the AudioViewUpdates methods, which write into state
 * flows the view observes.
 */
package com.obrarix.wrapper.audioPlayer.state

import androidx.lifecycle.ViewModel
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.feed.AudioInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AudioPlayerViewModel : ViewModel(), AudioViewUpdates {

    val showAudioPlayerCommand: Command<AudioInfo?> = createCommand()
    val playPauseCommand: Command<Boolean> = createCommand()

    private val _title: MutableStateFlow<String> = MutableStateFlow("")
    val title: StateFlow<String> = _title

    private val _isPlaying: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying

    /**
     * Closing reuses the show command with a null payload, so observers of showAudioPlayerCommand
     * must treat null as hide and non-null as show.
     */
    fun close() {
        showAudioPlayerCommand.fire(null)
    }

    fun playPause() {
        // Every call fires true, so the value carries no target state and observers should treat
        // it as a toggle request.
        playPauseCommand.fire(true)
    }

    fun playAudio(audioInfo: AudioInfo) {
        showAudioPlayerCommand.fire(audioInfo)
    }

    override fun updateIsPlaying(isPLaying: Boolean) {
        _isPlaying.value = isPLaying
    }

    override fun updateAudioTitle(title: String) {
        _title.value = title
    }
}
