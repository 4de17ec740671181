/*
 * Turns each incoming feed result, whatever its state, into an article result via
 * repository.mapFeedToArticleSnippets, emitting exactly one output per input in order.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

class RecommendedNewsMapCollector(
    private val collector: FlowCollector<AppResult<BasicForMeItem.Articles>>,
    private val repository: FeedDataRepository
) : FlowCollector<AppResult<Feed>> {
    override suspend fun emit(value: AppResult<Feed>) {
        collector.emit(repository.mapFeedToArticleSnippets(value))
    }
}
