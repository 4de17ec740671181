/*
 * Turns a thrown error into one AppResult.Error sent to a collector of bookmark-flag results.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleBookmarkedErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<AppResult<Boolean>>, e: Throwable) {
        // A null exception message becomes an empty string.
        collector.emit(AppResult.Error(null, e.message.orEmpty()))
    }
}
