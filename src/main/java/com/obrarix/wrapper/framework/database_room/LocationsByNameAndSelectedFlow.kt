/*
 * Exposes a flow of location search-view row lists as a flow of success results that carry
 * city-location feed models.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationsByNameAndSelectedFlow(private val flow: Flow<List<ViewSearchLocation>>) :
    Flow<AppResult<List<FeedCityLocation>>> {
    /**
     * Each collect call wraps the downstream collector and collects upstream; this code does not
     * catch exceptions thrown upstream.
     */
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedCityLocation>>>) {
        flow.collect(
            LocationsByNameAndSelectedCollector(collector)
        )
    }
}
