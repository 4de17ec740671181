/*
 * Used by ForMeConfigResultCollector after an Error result, this collector saves any feed in each
 * remote result and then forwards that result.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal class ForMeConfigErrorCollector(
    private val collector: FlowCollector<AppResult<Feed>>,
    private val repository: FeedDataRepository
) : FlowCollector<AppResult<Feed>> {

    override suspend fun emit(value: AppResult<Feed>) {
        // Only a non-null feed is saved.
        value.value?.let {
            repository.saveFeed(it, false)
        }
        // Downstream receives each remote result after it is saved, including error results.
        collector.emit(value)
    }
}
