/*
 * Gets the latest podcast episode; its first parameter is named path, while the remote source
 * calls it url.
 */
package com.obrarix.wrapper.interactor.repositories.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.AudioInfo

import kotlinx.coroutines.flow.Flow

interface PodcastRepository {

    fun getLatestEpisode(path: String, id: Int): Flow<AppResult<AudioInfo.PodcastEpisode>>

}
