/*
 * Exposes the discover feed by returning the repository's Flow of AppResult<DiscoverFeed>
 * directly, so every state it emits reaches callers without change.
 */
package com.obrarix.interactor.usecases.discover

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.discover.DiscoverFeed
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverRepository
import kotlinx.coroutines.flow.Flow

class DiscoverFeedUseCase(
    private val discoverRepository: DiscoverRepository
) {
    fun getDiscoverFeed(): Flow<AppResult<DiscoverFeed>> {
        return discoverRepository.getDiscoverFeed()
    }
}
