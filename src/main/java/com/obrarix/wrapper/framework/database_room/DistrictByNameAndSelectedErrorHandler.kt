/*
 * Turns a thrown failure into an AppResult.Error emitted to the given collector, so the flow
 * reports the error as a value.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import kotlinx.coroutines.flow.FlowCollector

internal object DistrictByNameAndSelectedErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<AppResult<List<FeedDistrictLocation>>>,
        e: Throwable
    ) {
        // A missing message becomes an empty string.
        val error = AppResult.Error<List<FeedDistrictLocation>>(
            null,
            e.message.orEmpty()
        )
        collector.emit(error)
    }
}
