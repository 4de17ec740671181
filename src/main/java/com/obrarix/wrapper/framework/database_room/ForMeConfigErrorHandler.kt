/*
 * Reports a caught exception to a Feed result collector as an AppResult.Error, using empty text
 * for a null message.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<Feed>>.emitForMeConfigError(e: Throwable) {
    emit(AppResult.Error(null, e.message.orEmpty()))
}
