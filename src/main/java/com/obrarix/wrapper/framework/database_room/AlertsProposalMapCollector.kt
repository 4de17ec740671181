/*
 * Converts each emitted list of DbCity rows into FeedLocation values through toAlertLocation and
 * passes them to the wrapped collector as one success result.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.framework.database_room.mapper.toAlertLocation
import com.obrarix.wrapper.framework.database_room.models.location.DbCity

import kotlinx.coroutines.flow.FlowCollector

internal class AlertsProposalMapCollector(
    private val collector: FlowCollector<AppResult<List<FeedLocation>>>
) : FlowCollector<List<DbCity>> {
    override suspend fun emit(value: List<DbCity>) {
        // Keeps list order and length, so an empty list of cities becomes an empty success.
        val cities = value.map { it.toAlertLocation() }
        collector.emit(cities.toSuccessResult() as AppResult<List<FeedLocation>>)
    }
}
