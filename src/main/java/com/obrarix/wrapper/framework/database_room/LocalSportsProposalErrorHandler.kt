/*
 * Emits an error result built from a throwable to a collector of sport-city results.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import kotlinx.coroutines.flow.FlowCollector

class LocalSportsProposalErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<AppResult<List<FeedLocalSportCity>>>,
        e: Throwable
    ) {
        // If the throwable's message is null, an empty string is used instead.
        return collector.emit(AppResult.Error(null, e.message ?: ""))
    }
}
