/*
 * Settles a deferred episode from the first final result of a flow: Success gives the episode,
 * Error or Empty give null.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.PodcastEpisode

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

internal class PodcastEpisodeResultCollector(
    private val podcastEpisode: CompletableDeferred<PodcastEpisode?>,
) : FlowCollector<AppResult<PodcastEpisode>> {
    override suspend fun emit(result: AppResult<PodcastEpisode>) {
        // Loading keeps waiting; once completed, later emissions have no effect.
        when (result) {
            is AppResult.Success -> podcastEpisode.complete(result.value)
            is AppResult.Loading -> {}
            is AppResult.Error -> podcastEpisode.complete(null)
            is AppResult.Empty -> podcastEpisode.complete(null)
        }
    }
}
