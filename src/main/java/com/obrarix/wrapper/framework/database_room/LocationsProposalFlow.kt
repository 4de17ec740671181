/*
 * Adapts a flow of database city lists into a flow of success results holding city locations,
 * converting lazily during collection.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.framework.database_room.models.location.DbCity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationsProposalFlow(private val upstream: Flow<List<DbCity>>) :
    Flow<AppResult<List<FeedCityLocation>>> {

    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedCityLocation>>>) {
        // Each collect wraps the caller's collector in a new LocationsProposalCollector, and
        // upstream exceptions pass through uncaught.
        upstream.collect(LocationsProposalCollector(collector))
    }
}
