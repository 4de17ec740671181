/*
 * Repository contract exposing the DiscoverFeed as a Flow of AppResult, with no refresh parameter.
 */
package com.obrarix.wrapper.interactor.repositories.discover

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.discover.DiscoverFeed
import kotlinx.coroutines.flow.Flow

interface DiscoverRepository {
    fun getDiscoverFeed(): Flow<AppResult<DiscoverFeed>>
}
