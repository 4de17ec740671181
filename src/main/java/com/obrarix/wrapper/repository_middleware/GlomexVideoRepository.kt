/*
 * Serves video lists per integration and playlist: a stored list comes back as a one-item flow,
 * otherwise the remote flow passes through and each successful value is stored.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.GlomexVideo
import com.obrarix.wrapper.interactor.repositories.feed.VideoRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.feed.VideoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GlomexVideoRepository(
    private val videoRemoteDataSource: VideoRemoteDataSource
): VideoRepository {

    private val cache = mutableMapOf<String, List<GlomexVideo>>()

    override fun getVideos(integrationId: String, playlistId: String): Flow<AppResult<List<GlomexVideo>>> {
        // Joined without a separator, so ids "ab"+"c" and "a"+"bc" share the key "abc" and one
        // cache entry.
        val key = integrationId + playlistId
        return cache[key]?.let { data ->
            flow { emit(AppResult.Success(data)) }
        } ?: run {
            // Failures pass through unstored, so that key is fetched remotely again on the next
            // call.
            videoRemoteDataSource.getVideos(integrationId, playlistId).onEach { result ->
                if (result is AppResult.Success) cache[key] = result.value
            }
        }
    }
}
