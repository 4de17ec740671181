/*
 * Converts each incoming feed result with repository.mapFeedToArticleSnippets and emits the result
 * downstream, one output for each input, in arrival order.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

class DistrictArticlesMapCollector(
    private val collector: FlowCollector<AppResult<BasicForMeItem.Articles>>,
    private val repository: FeedDataRepository
) : FlowCollector<AppResult<Feed>> {
    override suspend fun emit(value: AppResult<Feed>) {
        val result = repository.mapFeedToArticleSnippets(value)
        // The result is emitted with no check, so results that are not successes still reach
        // downstream.
        collector.emit(result)
    }
}
