/*
 * Forwards each list of database regions to a downstream collector as a success result of mapped
 * regions. RegionsSelectedFlow creates one for each collection.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toRegion
import com.obrarix.wrapper.framework.database_room.models.location.DbRegion
import kotlinx.coroutines.flow.FlowCollector

internal class RegionsSelectedCollector<T>(private val collector: FlowCollector<AppResult<List<RegionForMe>>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime; an element that is not a DbRegion fails when
        // toRegion is reached.
        val results = (value as List<DbRegion>).map { it.toRegion() }
        // Each upstream emission yields exactly one downstream emission, even for an empty list.
        collector.emit(results.toSuccessResult() as AppResult<List<RegionForMe>>)
    }
}
