/*
 * Adapts each list of ViewSearchAlert rows emitted upstream into FeedLocation values and forwards
 * them to the wrapped collector as one success result.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.framework.database_room.mapper.toAlertLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchAlert

import kotlinx.coroutines.flow.FlowCollector

internal class AlertsByNameMapCollector(
    private val collector: FlowCollector<AppResult<List<FeedLocation>>>
) : FlowCollector<List<ViewSearchAlert>> {
    override suspend fun emit(value: List<ViewSearchAlert>) {
        // Maps row by row, keeping order and count, so an empty list still emits an empty success.
        val alerts = value.map { it.toAlertLocation() }
        collector.emit(alerts.toSuccessResult() as AppResult<List<FeedLocation>>)
    }
}
