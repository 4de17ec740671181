/*
 * Exposed as invoke, so callers write getRecommendedNews(indexId). The id is passed unchanged, and
 * the repository's Flow of AppResult is returned without mapping.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow

class GetRecommendedNewsUseCase(
    private val feedRepository: FeedRepository
) {

    operator fun invoke(indexId: String): Flow<AppResult<BasicForMeItem.Articles>> {
        return feedRepository.getRecommendedNews(
            indexId = indexId
        )
    }
}
