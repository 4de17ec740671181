/*
 * Builds one combined movies-and-series teaser feed from two recommended-news flows, one for each
 * tenant-configured index page. The combined flow re-emits whenever either source emits. When both
 * sources succeed, their article lists are merged into a single Articles result. Otherwise a
 * single source's result, an error or Loading is passed on. Clearing the cache removes both index
 * pages at once.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class MoviesUseCase(
    private val feedRepository: FeedRepository,
    private val tenantConfig: TenantConfig,
) {

    companion object {

        // Number of teasers (articles) taken from each of movies and series.
        private const val HALF_TEASER_COUNT = 5
    }

    /**
     * Built once at construction from tenantConfig, so it always names exactly the movie and
     * series index pages.
     */
    private val deleteList = listOf(
        tenantConfig.movieIndexPage,
        tenantConfig.seriesIndexPage
    )

    suspend fun deleteFeedInRange() = feedRepository.deleteFeedInRange(deleteList)

    fun getRecommendedNews(): Flow<AppResult<BasicForMeItem.Articles>> {
        // combine waits until each source has emitted once, then re-runs the block with the latest
        // value from both on every later emission.
        return combine(
            feedRepository.getRecommendedNews(tenantConfig.movieIndexPage),
            feedRepository.getRecommendedNews(tenantConfig.seriesIndexPage)
        ) { movieListResult, seriesResult ->

            if (seriesResult is AppResult.Success) {
                if (movieListResult is AppResult.Success) {
                    val newList = mutableListOf<ArticleSnippet>()
                    val movieCount = movieListResult.value.articleSnippets.size
                    val seriesCount = seriesResult.value.articleSnippets.size
                    val articleCount = movieCount + seriesCount

                    // With at least five articles on each side, fillList alternates movie and
                    // series items from the first five of each, capped at FOR_ME_TEASER_COUNT.
                    if (movieListResult.value.articleSnippets.size >= HALF_TEASER_COUNT &&
                        seriesResult.value.articleSnippets.size >= HALF_TEASER_COUNT
                    ) {
                        fillList(movieListResult, newList, seriesResult, HALF_TEASER_COUNT)
                    } else if (articleCount == 0) {
                        return@combine AppResult.Empty()
                    } else if (articleCount < FeedRepository.FOR_ME_TEASER_COUNT) {
                        // Below the cap nothing needs dropping, so all movies are listed first,
                        // then all series, without interleaving.
                        newList.addAll(movieListResult.value.articleSnippets)
                        newList.addAll(seriesResult.value.articleSnippets)
                    } else {
                        // One side has fewer than five, so indexes run up to the cap and getOrNull
                        // skips missing entries; movies 2 and series 9 give m0, s0, m1, s1, s2, s3
                        // and so on until the cap.
                        fillList(
                            movieListResult,
                            newList,
                            seriesResult,
                            FeedRepository.FOR_ME_TEASER_COUNT,
                        )
                    }

                    // The merged result carries the movie index page id.
                    BasicForMeItem.Articles(
                        movieListResult.value.indexPageId,
                        newList
                    ).toSuccessResult()
                } else {
                    // Series succeeded but movies did not, so the series result is emitted alone.
                    seriesResult
                }
            } else {
                if (
                    movieListResult is AppResult.Error &&
                    seriesResult is AppResult.Error
                ) {
                    // Only when both sources failed is an error emitted, and it is the movie
                    // error.
                    movieListResult
                } else if (movieListResult is AppResult.Success) {
                    // Movies succeeded while series is not a success, so the movie result is
                    // emitted alone.
                    movieListResult
                } else
                    AppResult.Loading()
            }
        }
    }

    /**
     * Takes articles alternating from movieListResult and seriesResult into newList
     */
    private fun fillList(
        movieListResult: AppResult.Success<BasicForMeItem.Articles>,
        newList: MutableList<ArticleSnippet>,
        seriesResult: AppResult.Success<BasicForMeItem.Articles>,
        max: Int
    ) {
        // return leaves fillList as soon as the list reaches the cap, ending both the lambda and
        // the loop.
        for (i in 0 until max) {
            movieListResult.value.articleSnippets.getOrNull(i)?.let {
                if (newList.size >= FeedRepository.FOR_ME_TEASER_COUNT) return
                newList.add(it)
            }
            seriesResult.value.articleSnippets.getOrNull(i)?.let {
                if (newList.size >= FeedRepository.FOR_ME_TEASER_COUNT) return
                newList.add(it)
            }
        }
    }
}
