/*
 * Adapts the view model's podcast episode loading to a suspend function type, passing each key
 * through unchanged.
 */
package com.obrarix.wrapper.article.state

import com.obrarix.wrapper.entities.feed.AudioInfo

internal class PodcastEpisodeLoader(private val receiver: ArticleDetailViewModel) : suspend (String) -> AudioInfo.PodcastEpisode? {
    override suspend fun invoke(episodeKey: String): AudioInfo.PodcastEpisode? = receiver.loadPodcastEpisode(episodeKey)
}
