/*
 * Turns a caught throwable into an error result and emits it on a flow of city location lists.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<AppResult<List<FeedCityLocation>>>.emitLocationsByNameAndSelectedError(
    e: Throwable
) {
    // A null message becomes an empty string, so the error text is never null.
    emit(
        AppResult.Error(
            null,
            e.message ?: ""
        )
    )
}
