/*
 * Exposes a flow of DbArticle rows as a flow of AppResult<Boolean>. Each row is mapped to its
 * bookmark flag by ArticleBookmarkedMapCollector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleBookmarkedFlow(
    private val source: Flow<DbArticle>
) : Flow<AppResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<AppResult<Boolean>>) {
        // Each collect call collects the source again, through a new mapping collector.
        source.collect(ArticleBookmarkedMapCollector<DbArticle>(collector))
    }
}
