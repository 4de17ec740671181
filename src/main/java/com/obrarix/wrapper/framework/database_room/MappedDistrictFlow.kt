/*
 * Presents a flow of ViewSearchDistrict lists as a flow of district results by collecting the
 * upstream through a MappedDistrictCollector around the caller's collector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchDistrict
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedDistrictFlow(
    private val upstream: Flow<List<ViewSearchDistrict>>
) : Flow<AppResult<List<FeedDistrictLocation>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedDistrictLocation>>>) {
        // Each collection starts a new upstream collection.
        upstream.collect(MappedDistrictCollector(collector))
    }
}
