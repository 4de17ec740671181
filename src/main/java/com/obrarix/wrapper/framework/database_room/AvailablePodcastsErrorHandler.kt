/*
 * Reports a failure to a podcast-list collector by emitting an AppResult.Error built from the
 * throwable.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Podcast
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<AppResult<List<Podcast>>>.handleAvailablePodcastsError(e: Throwable) {
    // A throwable with a null message yields an empty-string message.
    emit(AppResult.Error(null, e.message ?: ""))
}
