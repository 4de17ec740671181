/*
 * Converts a thrown error into one AppResult.Error emitted to the given collector, with the
 * throwable's message as the error text.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocation

import kotlinx.coroutines.flow.FlowCollector

internal class AlertsProposalCatchHandler {
    suspend operator fun invoke(
        collector: FlowCollector<AppResult<List<FeedLocation>>>,
        e: Throwable
    ) {
        collector.emit(AppResult.Error(null, e.message ?: ""))
    }
}
