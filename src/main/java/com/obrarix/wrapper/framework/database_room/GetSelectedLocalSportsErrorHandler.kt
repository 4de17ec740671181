/*
 * Reports a thrown failure downstream as an error result instead of letting the exception
 * propagate.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<List<FeedLocalSportCity>>>.handleSelectedLocalSportsError(e: Throwable) {
    // A throwable without a message yields empty text.
    emit(
        AppResult.Error(
            null,
            e.message ?: ""
        )
    )
}
