package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.search.FeedTraffic
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Traffic selections live in the local data source; the warnings come from the repository.
 */
class TrafficUseCase(
    private val feedLocalDataSource: FeedLocalDataSource,
    private val feedRepository: FeedRepository
) {
    fun getTrafficProposal(): Flow<AppResult<List<FeedTraffic>>> {
        return feedLocalDataSource.getTrafficProposal()
    }

    fun getTrafficByNameAndSelected(name: String): Flow<AppResult<List<FeedTraffic>>> {
        return feedLocalDataSource.getTrafficByNameAndSelected(name)
    }

    suspend fun setTrafficSelected(traffic: FeedTraffic) {
        // Stores the traffic entry exactly as passed, including its selected flag.
        feedLocalDataSource.updateTraffic(traffic)
    }

    /**
     * Keeps only the warnings for the given road names, e.g. "A1" and "A3"; other results pass
     * through unchanged.
     */
    fun getTrafficNews(names: List<String>): Flow<AppResult<BasicForMeItem.Traffic>> {
        // Names must match exactly, with case counted. An empty list yields a Success with no
        // warnings, not an error.
        return feedRepository.getTrafficNews().map { result ->
            if (result is AppResult.Success) {
                AppResult.Success(
                    BasicForMeItem.Traffic(result.value.warnings.filter { it.name in names })
                )
            } else {
                // Failures and any other result pass through untouched, so callers still see them.
                result
            }
        }
    }
}
