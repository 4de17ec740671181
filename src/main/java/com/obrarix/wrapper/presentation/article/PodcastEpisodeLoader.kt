/*
 * Exposes the view model's loadPodcastEpisode as a suspend function from episode id to nullable
 * episode.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.entities.feed.PodcastEpisode

internal class PodcastEpisodeLoader(
    private val receiver: ArticleDetailViewModel,
) : suspend (String) -> PodcastEpisode? {
    override suspend fun invoke(id: String): PodcastEpisode? = receiver.loadPodcastEpisode(id)
}
