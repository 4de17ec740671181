/*
 * Adapts a database region flow so that collectors get mapped success results, handing each list
 * to RegionsSelectedByNamesCollector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import com.obrarix.wrapper.framework.database_room.models.location.DbRegion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegionsSelectedByNamesFlow(
    private val source: Flow<List<DbRegion>>,
) : Flow<AppResult<List<RegionForMe>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<RegionForMe>>>) {
        // Each collect call restarts the source with a new wrapper and suspends until the source
        // ends.
        source.collect(RegionsSelectedByNamesCollector(collector))
    }
}
