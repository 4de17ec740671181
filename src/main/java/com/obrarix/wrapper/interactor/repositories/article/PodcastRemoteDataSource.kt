package com.obrarix.wrapper.interactor.repositories.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.AudioInfo

import kotlinx.coroutines.flow.Flow

interface PodcastRemoteDataSource {
    /**
     * The url and the episode id go together.
     */
    fun getLatestEpisode(url: String, id: Int): Flow<AppResult<AudioInfo.PodcastEpisode>>
}
