package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedTraffic
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the traffic proposal flow. It is invoked with the downstream collector and the
 * caught exception.
 */
internal class RoomFeedLocalDataSourceGetTrafficProposalCatch {
    // Turns an upstream failure into an error result carrying the exception message.
    suspend operator fun invoke(collector: FlowCollector<in AppResult<List<FeedTraffic>>>, e: Throwable) {
        // A null exception message becomes an empty string, so the error result always carries
        // text.
        collector.emit(AppResult.Error(null, e.message.orEmpty()))
    }
}
