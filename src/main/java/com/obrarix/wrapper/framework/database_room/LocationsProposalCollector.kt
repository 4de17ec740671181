/*
 * Sits between an upstream flow of database city lists and a downstream collector. It converts
 * each list into city locations and forwards it as a success result; LocationsProposalFlow creates
 * one for each collection.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toCityLocation
import com.obrarix.wrapper.framework.database_room.models.location.DbCity
import kotlinx.coroutines.flow.FlowCollector

internal class LocationsProposalCollector<T>(private val collector: FlowCollector<AppResult<List<FeedCityLocation>>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This cast-statement smart-casts value for the next line; erasure means only List-ness is
        // checked here, so a wrong element type fails inside map instead.
        value as List<DbCity>
        val locations = value.map { it.toCityLocation() }
        // An empty list is still mapped and forwarded, not skipped.
        collector.emit(locations.toSuccessResult() as AppResult<List<FeedCityLocation>>)
    }
}
