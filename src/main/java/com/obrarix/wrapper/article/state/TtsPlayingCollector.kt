/*
 * Handles a text-to-speech gating result: a true success opens the paywall, a false success starts
 * speech and pauses audio, and any other result is only logged.
 */
package com.obrarix.wrapper.article.state

import android.util.Log
import android.view.MenuItem
import com.obrarix.wrapper.entities.AppResult
import kotlinx.coroutines.flow.FlowCollector

internal class TtsPlayingCollector(
    private val model: ArticleDetailViewModel,
    private val item: MenuItem
) : FlowCollector<AppResult<Boolean>> {
    override suspend fun emit(value: AppResult<Boolean>) {
        if (value is AppResult.Success) {
            if (value.value) {
                model.openPaywall()
            } else {
                // The callback gets the menu item before speech starts, and is skipped when
                // ttsCallback is null.
                model.ttsCallback?.onTTSPlay(item)
                model.startTextToSpeech()
                // pause running audio playback while text-to-speech plays
                if (model.audioPlayerUseCase.isPlaying) {
                    model.audioPlayerUseCase.pause()
                }
            }
        } else {
            Log.w(ArticleDetailViewModel.TAG, "handleTTSPlaying: showPayWall: Not handling state $value")
        }
    }
}
