/*
 * Callback contract for reporting the playing state and the current audio title.
 */
package com.obrarix.wrapper.presentation.audio_player

interface AudioViewUpdates {
    fun updateIsPlaying(isPLaying : Boolean)
    fun updateAudioTitle(title : String)
}
