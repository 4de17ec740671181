/*
 * Maps each upstream list of traffic rows to feed traffic entities and forwards one success result
 * per list downstream.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedTraffic
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toTraffic
import com.obrarix.wrapper.framework.database_room.models.DbTraffic
import kotlinx.coroutines.flow.FlowCollector

public class RoomFeedLocalDataSourceGetTrafficByNameAndSelectedInlinedMap1Collector<T>(
    private val collector: FlowCollector<AppResult<List<FeedTraffic>>>,
) : FlowCollector<List<T>> {
    // Maps every database row to its feed entity and forwards the list as a success result.
    override suspend fun emit(`value`: List<T>): Unit {
        // The cast relies on T being DbTraffic, as the wrapper flow supplies; an empty list maps
        // to an empty list.
        val result: AppResult<List<FeedTraffic>> = (value as List<com.obrarix.wrapper.framework.database_room.models.DbTraffic>).map(DbTraffic::toTraffic).toSuccessResult()
        // Suspends until the downstream collector has handled the result.
        collector.emit(result)
    }
}
