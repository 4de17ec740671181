/*
 * Passes a path and id straight to the podcast repository for its latest episode.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.interactor.repositories.article.PodcastRepository

class PodcastEpisodesUseCase(private val podcastRepository: PodcastRepository) {

    fun getLatestEpisode(path: String, id: Int) = podcastRepository.getLatestEpisode(path, id)
}
