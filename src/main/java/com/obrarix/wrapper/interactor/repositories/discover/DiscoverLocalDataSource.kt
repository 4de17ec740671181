/*
 * Local store for the DiscoverFeed: reads stream as a Flow of AppResult, and saving suspends and
 * reports its outcome as AppResult<Unit>.
 */
package com.obrarix.wrapper.interactor.repositories.discover

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.discover.DiscoverFeed
import kotlinx.coroutines.flow.Flow

interface DiscoverLocalDataSource {
    fun getDiscoverFeed(): Flow<AppResult<DiscoverFeed>>
    suspend fun saveDiscoverFeed(discoverFeed: DiscoverFeed): AppResult<Unit>
}
