/*
 * Emits a caught throwable as an error result on a flow that carries city location lists.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<AppResult<List<FeedCityLocation>>>.emitLocationsProposalError(
    e: Throwable
) {
    // The first argument stays null, and a missing message becomes an empty string.
    emit(
        AppResult.Error(null, e.message ?: "")
    )
}
