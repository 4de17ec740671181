/*
 * Turns a caught Throwable into an AppResult.Error and emits it to a collector of article lists.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<List<Article>>>.handleAllArticlesOrderByLastReadError(e: Throwable) {
    // The first argument is null, and a null message becomes empty text.
    emit(AppResult.Error(null, e.message.orEmpty()))
}
