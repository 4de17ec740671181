/*
 * Emits an error result built from a caught throwable into a flow of bookmark results.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Bookmark

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AppResult<List<Bookmark>>>.emitUnsyncedAddedBookmarksError(
    e: Throwable
) {
    emit(
        AppResult.Error(
            null,
            e.message ?: ""
        )
    )
}
