/*
 * Repository contract with the same getVideos signature as VideoRemoteDataSource.
 */
package com.obrarix.wrapper.interactor.repositories.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.GlomexVideo
import kotlinx.coroutines.flow.Flow

interface VideoRepository {
    fun getVideos(integrationId: String, playlistId: String): Flow<AppResult<List<GlomexVideo>>>
}
