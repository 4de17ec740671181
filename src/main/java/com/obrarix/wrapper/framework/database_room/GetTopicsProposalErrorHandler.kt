/*
 * Emits a single error result carrying the failure's message for the topics proposal stream.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedTopic

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<List<FeedTopic>>>.handleTopicsProposalError(e: Throwable) {
    // Missing messages are replaced by empty text.
    emit(
        AppResult.Error(
            null,
            e.message ?: ""
        )
    )
}
