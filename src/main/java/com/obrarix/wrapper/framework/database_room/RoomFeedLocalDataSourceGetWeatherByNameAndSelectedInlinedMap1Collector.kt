/*
 * Converts each upstream list of weather view rows into zip locations and forwards one success
 * result per list to the downstream collector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toZipLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchWeather
import kotlinx.coroutines.flow.FlowCollector

public class RoomFeedLocalDataSourceGetWeatherByNameAndSelectedInlinedMap1Collector<T>(
    private val collector: FlowCollector<AppResult<List<FeedZipLocation>>>,
) : FlowCollector<List<T>> {
    // Maps every weather view row to a zip location and forwards the list as a success result.
    override suspend fun emit(`value`: List<T>): Unit {
        // The cast relies on T being ViewSearchWeather, as the wrapper flow supplies; an empty
        // list maps to an empty list.
        val result: AppResult<List<FeedZipLocation>> = (value as List<com.obrarix.wrapper.framework.database_room.models.location.ViewSearchWeather>).map(ViewSearchWeather::toZipLocation).toSuccessResult()
        // Suspends until the downstream collector has handled the result.
        collector.emit(result)
    }
}
