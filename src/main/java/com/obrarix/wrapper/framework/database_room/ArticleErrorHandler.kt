/*
 * Emits a caught Throwable as an AppResult.Error to a single-article collector, using empty text
 * for a null message.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<Article>>.handleArticleError(e: Throwable) {
    emit(AppResult.Error(null, e.message.orEmpty()))
}
