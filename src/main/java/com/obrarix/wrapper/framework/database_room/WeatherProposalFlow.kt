/*
 * Exposes a flow of database city lists as a flow of location results by routing each collection
 * through a converting collector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.framework.database_room.models.location.DbCity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeatherProposalFlow(
    private val source: Flow<List<DbCity>>
) : Flow<AppResult<List<FeedLocation>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedLocation>>>) {
        // Each collect call starts a new collection of the source.
        source.collect(WeatherProposalCollector<Any?>(collector))
    }
}
