/*
 * Emits an AppResult.Error carrying the throwable's message to the given collector, so a failure
 * in the proposal flow reaches collectors as a value rather than an exception.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import kotlinx.coroutines.flow.FlowCollector

internal object DistrictProposalErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<AppResult<List<FeedDistrictLocation>>>,
        e: Throwable
    ) {
        val error = AppResult.Error<List<FeedDistrictLocation>>(
            null,
            e.message.orEmpty()
        )
        collector.emit(error)
    }
}
