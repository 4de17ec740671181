/*
 * Exposes the repository's for-me configuration feed as a flow of results, passing forceUpdate
 * through unchanged.
 */
package com.obrarix.interactor.usecases.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow

class GetForMeConfigUseCase (
    val feedRepository: FeedRepository
){
    fun getForMeConfig(forceUpdate: Boolean): Flow<AppResult<Feed>> {
        return feedRepository.getForMeConfig(forceUpdate)
    }
}
