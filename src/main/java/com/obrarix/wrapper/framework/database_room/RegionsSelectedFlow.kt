/*
 * Exposes a flow of database region lists as a flow of success results holding mapped regions.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import com.obrarix.wrapper.framework.database_room.models.location.DbRegion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegionsSelectedFlow(private val upstream: Flow<List<DbRegion>>) :
    Flow<AppResult<List<RegionForMe>>> {

    override suspend fun collect(collector: FlowCollector<AppResult<List<RegionForMe>>>) {
        // Collecting subscribes to upstream with a new RegionsSelectedCollector, so each collector
        // gets its own mapping pass and sees upstream errors.
        upstream.collect(RegionsSelectedCollector(collector))
    }
}
