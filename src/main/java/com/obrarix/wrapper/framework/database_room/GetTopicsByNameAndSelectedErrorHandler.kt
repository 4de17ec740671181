/*
 * Converts a failure of the topics-by-name-and-selected stream into one emitted error result.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedTopic

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<List<FeedTopic>>>.handleTopicsByNameAndSelectedError(e: Throwable) {
    // Null exception messages become an empty string here.
    emit(
        AppResult.Error(
            null,
            e.message ?: ""
        )
    )
}
