/*
 * Returns the content feed for one index page id by delegating to the repository, which also
 * receives the forceUpdate flag.
 */
package com.obrarix.interactor.usecases.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow

class GetIndexPageItemsUseCase(
    private val feedRepository: FeedRepository
) {
    fun getIndexPageItems(indexId: String, forceUpdate: Boolean): Flow<AppResult<Feed>> {
        return feedRepository.getContentFeed(indexId, forceUpdate)
    }
}
