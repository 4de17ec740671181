/*
 * Invoked like a function to delete the feeds whose ids are given, returning the repository's
 * result.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository

class DeleteFeedInRangeUseCase(
    private val feedRepository: FeedRepository
) {
    suspend operator fun invoke(ids: List<String>): AppResult<Unit> {
        return feedRepository.deleteFeedInRange(ids)
    }
}
