/*
 * Turns a thrown error into a single AppResult.Error emitted to the given collector, so downstream
 * receives a result instead of an exception.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocation

import kotlinx.coroutines.flow.FlowCollector

internal class AlertsByNameCatchHandler {
    suspend operator fun invoke(
        collector: FlowCollector<AppResult<List<FeedLocation>>>,
        e: Throwable
    ) {
        collector.emit(AppResult.Error(null, e.message ?: ""))
    }
}
