package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.search.FeedTopic
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow

/**
 * Topic selections live in the local data source, while recommended news and deletion go through
 * the repository.
 */
class TopicsUseCase(
    private val feedLocalDataSource: FeedLocalDataSource,
    private val feedRepository: FeedRepository
) {
    fun getTopicsProposal(): Flow<AppResult<List<FeedTopic>>> {
        return feedLocalDataSource.getTopicsProposal()
    }

    fun getTopicsByNameAndSelected(name: String): Flow<AppResult<List<FeedTopic>>> {
        return feedLocalDataSource.getTopicsByNameAndSelected(name)
    }

    /**
     * Stores the topic exactly as passed, so the selected flag it carries is what gets saved.
     */
    suspend fun setTopicsSelected(topic: FeedTopic) {
        feedLocalDataSource.updateTopic(topic)
    }

    /**
     * Read from the repository, not from the local data source the selections use.
     */
    fun getRecommendedNews(indexId: String): Flow<AppResult<BasicForMeItem.Articles>> {
        return feedRepository.getRecommendedNews(indexId)
    }

    /**
     * Returns the repository's result unchanged; a failure is not retried here.
     */
    suspend fun deleteFeedInRange(ids: List<String>): AppResult<Unit> {
        return feedRepository.deleteFeedInRange(ids)
    }
}
