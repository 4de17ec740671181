package com.obrarix.wrapper.repository_middleware

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.AudioInfo
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.interactor.repositories.article.PodcastRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.article.PodcastRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.TimeUnit

class PodcastDataRepository(private val podcastRemoteDataSource: PodcastRemoteDataSource) : PodcastRepository {

    companion object {
        private val TAG = "PodcastDataRepository"
        private val DEFAULT_REFRESH_RATE_MS = TimeUnit.MINUTES.toMillis(1)
    }

    private val episodeCache = mutableMapOf<Pair<String, Int>, AudioInfo.PodcastEpisode>()
    private var lastCallToBackend = mutableMapOf<Pair<String, Int>, Long>()

    override fun getLatestEpisode(
        path: String,
        id: Int
    ): Flow<AppResult<AudioInfo.PodcastEpisode>> {
        return flow {
            // Read once when the flow is collected, so every emission stores the same timestamp.
            val currentTimeInMills = System.currentTimeMillis()
            val key = path to id
            val cacheEpisode = episodeCache[key]
            // check if cache is still valid (was updated fewer than 1 minute ago)
            if (cacheEpisode != null &&
                currentTimeInMills - (lastCallToBackend[key] ?: 0L) < DEFAULT_REFRESH_RATE_MS) {
                Log.d(TAG, "podcast episode $id taken from cache")
                emit(cacheEpisode.toSuccessResult())
            } else {
                // Returns a cached episode if the last backend call for this path and id was under a
                // minute ago, otherwise fetches remotely.
                podcastRemoteDataSource.getLatestEpisode(path, id).collect { result ->
                    if (result is AppResult.Success) {
                        Log.d(TAG, "podcast episode $id cached")
                        episodeCache[key] = result.value
                    }
                    // Stamped on failures too, yet a failed key has no cached episode, so the next
                    // call still goes to the backend.
                    lastCallToBackend[key] = currentTimeInMills
                    emit(result)
                }
            }
        }
    }
}
