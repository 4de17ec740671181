/*
 * Presents a flow of DbCity lists as a flow of success results by sending each emission through
 * AlertsProposalMapCollector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.framework.database_room.models.location.DbCity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlertsProposalMappedFlow(
    private val upstream: Flow<List<DbCity>>
) : Flow<AppResult<List<FeedLocation>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedLocation>>>) {
        // Each collect subscribes to the upstream once with a new mapping collector; errors are
        // not caught here.
        upstream
            .collect(AlertsProposalMapCollector(collector))

    }
}
