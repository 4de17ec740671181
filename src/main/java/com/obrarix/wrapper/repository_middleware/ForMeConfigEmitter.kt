/*
 * Starts the for-me config stream for a feed collector, reading the config remotely when
 * forceUpdate is set and from the local feed source otherwise, and hands each config item to a
 * collector that wraps the downstream one.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal class ForMeConfigEmitter(
    private val forceUpdate: Boolean,
    private val repository: FeedDataRepository
) {
    suspend fun collectTo(collector: FlowCollector<AppResult<Feed>>) {
        // Loading is emitted before either source is read, so downstream sees it first even if the
        // read suspends or fails.
        collector.emit(AppResult.Loading())
        if (forceUpdate) {
            repository.appConfigRemoteDataSource.getForMeConfig().collect(
                ForMeConfigCollector(collector, repository)
            )
        } else {
            repository.feedLocalDataSource.getForMeConfig().collect(
                ForMeConfigResultCollector(repository, collector)
            )
        }
    }
}
