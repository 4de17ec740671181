/*
 * Adapts a downstream collector of AppResult<Boolean> so that it accepts DbArticle values, passing
 * on only each article's bookmark flag as a success result.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleBookmarkedMapCollector<T>(
    private val collector: FlowCollector<AppResult<Boolean>>
) : FlowCollector<DbArticle> {

    override suspend fun emit(value: DbArticle) {
        // Every incoming row yields exactly one emission, with no filtering or deduplication.
        collector.emit(value.isBookmarked.toSuccessResult())
    }
}
