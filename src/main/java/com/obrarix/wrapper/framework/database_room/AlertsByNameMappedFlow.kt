/*
 * Wraps a flow of ViewSearchAlert lists so that collecting it collects the upstream and passes
 * each list through AlertsByNameMapCollector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchAlert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlertsByNameMappedFlow(
    private val upstream: Flow<List<ViewSearchAlert>>
) : Flow<AppResult<List<FeedLocation>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedLocation>>>) {
        // Each call collects the upstream again with a fresh mapping collector, and upstream
        // exceptions pass out of collect unchanged.
        upstream
            .collect(AlertsByNameMapCollector(collector))

    }
}
