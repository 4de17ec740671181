/*
 * Wraps a flow of DbArticle values so that each one is converted with toArticle and emitted as a
 * success result, one output per input, in order.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toArticle
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleFlow(private val source: Flow<DbArticle>) :
    Flow<AppResult<Article>> {
    override suspend fun collect(
        collector: FlowCollector<AppResult<Article>>
    ) {
        // Exceptions from the source or from the mapping propagate to whoever calls collect.
        source.collect { value: DbArticle ->
            collector.emit(value.toArticle().toSuccessResult())
        }
    }
}
