/*
 * Decides when home and my-location news are refreshed, using a last-update timestamp kept in
 * CachingDataRepository and a one-hour window. Inside the window, checkForNewsUpdate relays the
 * feed repository's update check. Past it, checkUpdateHomeAndMyLocationNews force-refreshes
 * location and home news and then prunes cached articles. Each emits AppResult.Empty when its own
 * case does not apply or when no timestamp is saved.
 */
package com.obrarix.interactor.usecases.feed

import com.obrarix.interactor.usecases.MAX_LAST_READ_COUNT
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.interactor.repositories.CachingDataRepository
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class CheckNewsUseCase(
    private val feedRepository: FeedRepository,
    private val articleRepository: ArticleRepository,
    private val cachingDataRepository: CachingDataRepository,
    private val getLocationNewsUseCase: GetLocationNewsUseCase
) {
    companion object {
        /**
         * One hour, or 3,600,000 ms, shared by both check methods as the freshness boundary.
         */
        private val NEWS_FORCE_REFRESH_RATE_MS: Long = TimeUnit.HOURS.toMillis(1)
    }

    fun checkForNewsUpdate(): Flow<AppResult<Feed>> = flow {
        val homeMyLocationLastUpdate = cachingDataRepository.getHomeMyLocationLastUpdate().first()
        // Example: a timestamp saved 30 minutes ago gives 1,800,000 ≤ 3,600,000, so the repository
        // check runs; one saved 61 minutes ago falls to Empty.
        if (homeMyLocationLastUpdate != null && System.currentTimeMillis() - homeMyLocationLastUpdate <= NEWS_FORCE_REFRESH_RATE_MS) {
            feedRepository.checkForNewsUpdate().collect {
                emit(it)
            }
        } else {
            emit(AppResult.Empty())
        }
    }

    suspend fun saveRemoteNews(feed: Feed): AppResult<Unit> {
        // isHomePage = true makes the saved remote feed the one the home page reads.
        return feedRepository.saveFeed(feed, isHomePage = true)
    }

    suspend fun deleteAllFeeds(): AppResult<Unit> {
        return feedRepository.deleteAllFeeds()
    }

    suspend fun deleteCachedArticles(): AppResult<Unit> {
        // Relies on the repository ordering articles by last read, most recent first, so the take
        // keeps the newest ten.
        return when (val result = articleRepository.getAllArticlesOrderByLastRead().first()) {
            is AppResult.Success -> {
                // The ten most recently read non-bookmarked articles are kept
                val articleIdsToIgnore = result.value.asSequence()
                    .filter { !it.isBookmarked }
                    .take(MAX_LAST_READ_COUNT)
                    .map { it.id }
                    .toList()
                // The repository's result is returned directly; Empty, Loading and Error inputs
                // are all turned into Error below without deleting anything.
                articleRepository.deleteAllArticlesExceptBookmarksAndIgnoreList(articleIdsToIgnore)
            }

            is AppResult.Empty, is AppResult.Loading -> AppResult.Error(value = null, errorMessage = "empty / loading not supported")
            is AppResult.Error -> AppResult.Error(value = null, errorMessage = "error occured with message ${result.errorMessage}")
        }
    }

    fun checkUpdateHomeAndMyLocationNews(): Flow<AppResult<Feed>> = flow {
        val homeMyLocationLastUpdate = cachingDataRepository.getHomeMyLocationLastUpdate().first()
        // Strictly greater than the window, the complement of the test in checkForNewsUpdate, so
        // for any saved timestamp exactly one of the two methods does work.
        if (homeMyLocationLastUpdate != null && System.currentTimeMillis() - homeMyLocationLastUpdate > NEWS_FORCE_REFRESH_RATE_MS) {
            // Location news are only refreshed, not emitted
            getLocationNewsUseCase.getLocationNews(forceUpdate = true).collect()
            // Each emission is forwarded, and every Success triggers a prune whose result is
            // ignored, so several Success values mean several prunes.
            feedRepository.getNews(forceUpdate = true).collect {
                emit(it)
                if (it is AppResult.Success) {
                    deleteCachedArticles()
                }
            }
        } else {
            emit(AppResult.Empty())
        }
    }

    /**
     * Until this has run once, the saved timestamp is null and both check methods emit only Empty.
     */
    suspend fun setHomeMyLocationLastUpdate() {
        cachingDataRepository.saveHomeMyLocationLastUpdate(System.currentTimeMillis())
    }
}
