/*
 * Adapts a collector of location results so that it can receive database city lists, converting
 * each incoming list to locations and forwarding it as a success.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toWeatherLocation
import com.obrarix.wrapper.framework.database_room.models.location.DbCity
import kotlinx.coroutines.flow.FlowCollector

class WeatherProposalCollector<T>(
    private val collector: FlowCollector<AppResult<List<FeedLocation>>>
) : FlowCollector<List<DbCity>> {
    override suspend fun emit(value: List<DbCity>) {
        val weatherLocations = value
            .map { it.toWeatherLocation() }

        // Every list, including an empty one, is sent as success, and an exception thrown while
        // mapping propagates to the caller.
        collector.emit(weatherLocations.toSuccessResult() as AppResult<List<FeedLocation>>)
    }
}
