/*
 * Streams the regular news feed from the repository and clears cached articles once a forced
 * refresh succeeds.
 */
package com.obrarix.interactor.usecases.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetNewsUseCase(
    private val feedRepository: FeedRepository,
    private val checkNewsUseCase: CheckNewsUseCase
) {
    fun getNews(forceUpdate: Boolean): Flow<AppResult<Feed>> {
        // The delete runs on every successful emission of a forced request, so it may repeat, but
        // it never runs for Loading or Error.
        return feedRepository.getNews(forceUpdate).onEach { result ->
            if (forceUpdate && result is AppResult.Success) {
                checkNewsUseCase.deleteCachedArticles()
            }
        }
    }
}
