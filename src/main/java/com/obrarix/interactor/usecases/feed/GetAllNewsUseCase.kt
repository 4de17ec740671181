/*
 * Builds one news feed by pairing the repository's breaking-news stream with the regular news
 * stream from GetNewsUseCase. combineNews folds the latest result of each stream into a single
 * AppResult<Feed>, and mergeTeaserItems joins the two teaser lists. Nothing is emitted until both
 * streams have produced a value.
 */
package com.obrarix.interactor.usecases.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetAllNewsUseCase(
    private val feedRepository: FeedRepository,
    private val getNewsUseCase: GetNewsUseCase
) {
    /**
     * Only the regular news request uses forceUpdate; breaking news is requested the same way on
     * every call.
     */
    fun getNews(forceUpdate: Boolean): Flow<AppResult<Feed>> {
        val feedBreakingNews = feedRepository.getBreakingNews()
        val feedNews = getNewsUseCase.getNews(forceUpdate)

        return combineNews(feedBreakingNews, feedNews)
    }

    private fun combineNews(
        breakingNews: Flow<AppResult<Feed>>,
        news: Flow<AppResult<Feed>>
    ): Flow<AppResult<Feed>> {
        // Runs again whenever either stream emits, using the other stream's latest value. Loading
        // is checked before Error, so a news error is reported as Loading while breaking news is
        // still loading. A breaking-news error is never surfaced and falls through to the merge
        // branch.
        return breakingNews.combine(news) { breakingNewsResource, newsResource ->
            when {
                breakingNewsResource is AppResult.Loading ||
                        newsResource is AppResult.Loading -> AppResult.Loading()

                newsResource is AppResult.Error -> newsResource

                else -> {
                    // Missing feeds are tolerated; the news feed supplies the metadata
                    val breakingNewsFeed = breakingNewsResource.value
                    val newsFeed = newsResource.value
                    // Breaking-news teasers come first: 2 breaking and 5 news teasers give 7
                    // items, with the breaking ones at indices 0 and 1.
                    val feed = Feed(
                        id = newsFeed?.id ?: "",
                        teaserItems = mergeTeaserItems(
                            breakingNewsItems = breakingNewsFeed?.teaserItems,
                            newsItems = newsFeed?.teaserItems
                        ),
                        updateAt = newsFeed?.updateAt,
                        topNavigation = newsFeed?.topNavigation
                    )
                    AppResult.Success(feed)
                }
            }
        }
    }

    private fun mergeTeaserItems(breakingNewsItems: List<BasicTeaser>?, newsItems: List<BasicTeaser>?): List<BasicTeaser> {
        val mergedList = mutableListOf<BasicTeaser>()

        // A null list adds nothing, so when both lists are null the result is an empty list rather
        // than null.
        breakingNewsItems?.let { mergedList.addAll(it) }
        newsItems?.let { mergedList.addAll(it) }

        return mergedList
    }
}
