/*
 * Invoked like a function to stream the topical chips list straight from the repository.
 */
package com.obrarix.interactor.usecases.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.content.TopicalChip
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow

class GetTopicalChipsUseCase(
    private val feedRepository: FeedRepository,
) {
    operator fun invoke(): Flow<AppResult<List<TopicalChip>>> {
        return feedRepository.getTopicalChips()
    }
}
