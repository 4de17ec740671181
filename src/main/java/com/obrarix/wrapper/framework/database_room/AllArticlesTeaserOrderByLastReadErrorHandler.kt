/*
 * Emits a caught Throwable as an AppResult.Error to a collector of small-teaser lists.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<List<BasicTeaser.SmallTeaser>>>.handleAllArticlesTeaserOrderByLastReadError(
    e: Throwable,
) {
    // A null message becomes empty text.
    emit(AppResult.Error(null, e.message.orEmpty()))
}
