/*
 * Fetches GlomexVideo lists for an integration id and playlist id, streamed as a Flow of
 * AppResult.
 */
package com.obrarix.wrapper.interactor.repositories.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.GlomexVideo
import kotlinx.coroutines.flow.Flow

interface VideoRemoteDataSource {
    fun getVideos(integrationId: String, playlistId: String): Flow<AppResult<List<GlomexVideo>>>
}
