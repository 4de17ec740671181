/*
 * Handles a boolean result before text-to-speech: Success with true opens the paywall; any other
 * result, Loading included, notifies ttsCallback if set and starts speech.
 */
package com.obrarix.wrapper.presentation.article

import android.view.MenuItem

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.FlowCollector

internal class TtsPlayingCollector(
    private val viewModel: ArticleDetailViewModel,
    private val item: MenuItem,
) : FlowCollector<AppResult<Boolean>> {
    override suspend fun emit(result: AppResult<Boolean>) {
        if (result is AppResult.Success && result.value) {
            viewModel.openPaywall()
        } else {
            viewModel.ttsCallback?.onTTSPlay(item)
            viewModel.startTextToSpeech()
            // Running audio playback is paused after speech starts.
            if (viewModel.audioPlayerUseCase.isPlaying()) {
                viewModel.audioPlayerUseCase.pause()
            }
        }
    }
}
