package com.obrarix.wrapper.article.state

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.AudioInfo

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the first known podcast episode in the deferred to wait for it,
 * or null if there is none
 */
internal class PodcastEpisodeCollector(private val podcastEpisode: CompletableDeferred<AudioInfo.PodcastEpisode?>) :
    FlowCollector<AppResult<out AudioInfo.PodcastEpisode?>> {

    /**
     * Only the first terminal result counts: complete ignores later calls, so a later Success
     * cannot replace an earlier null.
     */
    override suspend fun emit(value: AppResult<out AudioInfo.PodcastEpisode?>) {
        // Loading leaves the deferred open, so awaiting callers keep waiting until a Success,
        // Error or Empty arrives.
        when (value) {
            is AppResult.Success -> podcastEpisode.complete(value.value)
            is AppResult.Loading -> {}
            is AppResult.Error, is AppResult.Empty -> podcastEpisode.complete(null)
        }
    }
}
