/*
 * Loads and deletes recommended-news feeds by their request id, delegating both operations to the
 * repository.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow

class EnjoyUseCase(
    private val feedRepository: FeedRepository
) {
    /**
     * Suspends until the repository's delete finishes and returns its result.
     */
    suspend fun deleteFeedById(requestId: String): AppResult<Unit> {
        return feedRepository.deleteFeedById(requestId)
    }

    fun getRecommendedNews(requestId: String): Flow<AppResult<BasicForMeItem.Articles>> {
        return feedRepository.getRecommendedNews(requestId)
    }
}
