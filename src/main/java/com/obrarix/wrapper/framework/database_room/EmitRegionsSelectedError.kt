/*
 * Reports a failure on a flow of region lists by emitting an error result built from the
 * throwable.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<AppResult<List<RegionForMe>>>.emitRegionsSelectedError(
    e: Throwable
) {
    // The error text is the throwable's message, or an empty string when it has none.
    emit(
        AppResult.Error(
            null,
            e.message ?: ""
        )
    )
}
