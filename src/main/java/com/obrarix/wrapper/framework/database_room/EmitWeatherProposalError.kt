/*
 * Emits a throwable as an error result on a collector of location lists.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A missing message falls back to empty text.
 */
private suspend fun FlowCollector<AppResult<List<FeedLocation>>>.emitWeatherProposalError(e: Throwable) =
    emit(AppResult.Error(null, e.message.orEmpty()))
