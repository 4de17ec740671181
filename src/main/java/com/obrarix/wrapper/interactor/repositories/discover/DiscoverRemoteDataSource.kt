/*
 * Remote source for the DiscoverFeed, streamed as a Flow with each result or failure wrapped in
 * AppResult.
 */
package com.obrarix.wrapper.interactor.repositories.discover

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.discover.DiscoverFeed
import kotlinx.coroutines.flow.Flow

interface DiscoverRemoteDataSource {
    fun getDiscoverFeed(): Flow<AppResult<DiscoverFeed>>
}
