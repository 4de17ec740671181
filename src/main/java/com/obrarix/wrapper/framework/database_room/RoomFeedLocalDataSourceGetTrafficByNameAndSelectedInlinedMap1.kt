/*
 * Wraps a flow of traffic row lists as a flow of success results of feed traffic, converting each
 * list as it arrives.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedTraffic
import com.obrarix.wrapper.framework.database_room.models.DbTraffic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RoomFeedLocalDataSourceGetTrafficByNameAndSelectedInlinedMap1(
    private val flow: Flow<List<DbTraffic>>,
) : Flow<AppResult<List<FeedTraffic>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedTraffic>>>): Unit {
        // The upstream is collected anew for each downstream collector, in the caller's coroutine.
        flow.collect(RoomFeedLocalDataSourceGetTrafficByNameAndSelectedInlinedMap1Collector<DbTraffic>(collector))
    }
}
