/*
 * Turns a caught throwable into an error result and emits it, so a flow of small teasers reports
 * the failure as a value instead of throwing.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AppResult<List<BasicTeaser.SmallTeaser>>>.emitBookmarkedArticlesError(e: Throwable) {
    emit(
        AppResult.Error(
            null,
            e.message ?: ""
        )
    )
}
