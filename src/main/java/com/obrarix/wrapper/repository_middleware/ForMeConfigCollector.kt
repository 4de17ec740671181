/*
 * Saves the feed carried by each result through the repository, then forwards the same result
 * unchanged to the downstream collector.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal class ForMeConfigCollector(
    private val collector: FlowCollector<AppResult<Feed>>,
    private val repository: FeedDataRepository
) : FlowCollector<AppResult<Feed>> {

    override suspend fun emit(value: AppResult<Feed>) {
        // Results with a null value skip saving but are still forwarded.
        value.value?.let {
            repository.saveFeed(it, false)
        }
        // Runs after saveFeed returns, whether or not anything was saved.
        collector.emit(value)
    }
}
