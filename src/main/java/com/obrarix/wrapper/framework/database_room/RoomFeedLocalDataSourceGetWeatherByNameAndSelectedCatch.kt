package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the weather-by-name flow. It is invoked with the downstream collector and the
 * caught exception.
 */
internal class RoomFeedLocalDataSourceGetWeatherByNameAndSelectedCatch {
    // Turns an upstream failure into an error result carrying the exception message.
    suspend operator fun invoke(
        collector: FlowCollector<in AppResult<List<FeedZipLocation>>>,
        e: Throwable
    ) {
        // A null exception message becomes an empty string, so the error result always carries
        // text.
        collector.emit(AppResult.Error(null, e.message.orEmpty()))
    }
}
