package com.obrarix.wrapper.audioPlayer.state

/**
 * Implemented by the component that receives playback state changes from the audio player.
 */
interface AudioViewUpdates {

    /**
     * Updates the isPlaying state of the audio player.
     *
     * @param isPLaying The new playing state.
     */
    fun updateIsPlaying(isPLaying: Boolean)

    /**
     * Reports audio title.
     *
     * @param title The title of the audio.
     */
    fun updateAudioTitle(title: String)
}
