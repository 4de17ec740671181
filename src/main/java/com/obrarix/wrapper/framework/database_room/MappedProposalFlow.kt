/*
 * Exposes a flow of ViewProposalDistrict lists as district results by collecting upstream through
 * a MappedProposalCollector wrapped around the caller's collector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewProposalDistrict
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedProposalFlow(
    private val upstream: Flow<List<ViewProposalDistrict>>
) : Flow<AppResult<List<FeedDistrictLocation>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedDistrictLocation>>>) {
        // Each emission is reshuffled, so two collections can see different proposals.
        upstream.collect(MappedProposalCollector(collector))
    }
}
