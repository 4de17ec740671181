/*
 * Emits one AppResult.Error holding the exception message to a collector of bookmark-list results.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Bookmark
import kotlinx.coroutines.flow.FlowCollector

internal class UnsyncedDeletedBookmarksErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<AppResult<List<Bookmark>>>, e: Throwable) {
        // A null message becomes an empty string rather than the exception's toString.
        collector.emit(AppResult.Error(null, e.message.orEmpty()))
    }
}
