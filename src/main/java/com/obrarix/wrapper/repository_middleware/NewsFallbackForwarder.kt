/*
 * Passes each remote feed result, loaded after a local cache error, on to the downstream collector
 * unchanged.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal class NewsFallbackForwarder(
    private val collector: FlowCollector<AppResult<Feed>>
) : FlowCollector<AppResult<Feed>> {
    override suspend fun emit(value: AppResult<Feed>) = collector.emit(value)
}
