/*
 * Wraps a flow of weather view row lists as a flow of success results of zip locations, converting
 * each list on arrival.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchWeather
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RoomFeedLocalDataSourceGetWeatherByNameAndSelectedInlinedMap1(
    private val flow: Flow<List<ViewSearchWeather>>,
) : Flow<AppResult<List<FeedZipLocation>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedZipLocation>>>): Unit {
        // Upstream collection starts only when this flow is collected, once per collector.
        flow.collect(RoomFeedLocalDataSourceGetWeatherByNameAndSelectedInlinedMap1Collector<ViewSearchWeather>(collector))
    }
}
