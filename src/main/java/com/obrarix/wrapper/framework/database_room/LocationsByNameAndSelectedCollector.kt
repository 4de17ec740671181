/*
 * Maps each emitted list of location search-view rows to city-location feed models, wraps the list
 * as a success result and emits it downstream.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toCityLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchLocation
import kotlinx.coroutines.flow.FlowCollector

class LocationsByNameAndSelectedCollector(private val collector: FlowCollector<AppResult<List<FeedCityLocation>>>) :
    FlowCollector<List<ViewSearchLocation>> {
    /**
     * The output list keeps the input order, and an empty input still leads to one success
     * emission with an empty list.
     */
    override suspend fun emit(value: List<ViewSearchLocation>) {
        collector.emit(value.map { it.toCityLocation() }.toSuccessResult())
    }
}
