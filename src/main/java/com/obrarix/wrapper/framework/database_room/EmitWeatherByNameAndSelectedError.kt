/*
 * Emits a caught throwable downstream as an error result instead of rethrowing it.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Data is null, and a null message becomes empty text.
 */
private suspend fun FlowCollector<AppResult<List<FeedZipLocation>>>.emitWeatherByNameAndSelectedError(e: Throwable) =
    emit(AppResult.Error(null, e.message.orEmpty()))
