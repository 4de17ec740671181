package com.obrarix.interactor.usecases.video

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.GlomexVideo
import com.obrarix.wrapper.interactor.repositories.feed.VideoRepository
import kotlinx.coroutines.flow.Flow

/**
 * Passes the ids straight to the repository; it adds no filtering or caching of its own.
 */
class GetGlomexVideosUseCase(
    private val videoRepository: VideoRepository
) {
    operator fun invoke(integrationId: String, playlistId: String): Flow<AppResult<List<GlomexVideo>>> {
        return videoRepository.getVideos(integrationId, playlistId)
    }
}
