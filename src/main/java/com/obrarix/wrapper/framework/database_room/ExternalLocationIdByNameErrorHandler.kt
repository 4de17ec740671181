/*
 * Reports a caught exception downstream as an AppResult.Error carrying its message, or empty text
 * when the message is null.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<Int?>>.emitExternalLocationIdByNameError(e: Throwable) {
    emit(AppResult.Error(null, e.message.orEmpty()))
}
