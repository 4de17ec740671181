/*
 * Adapts a flow of DbArticle lists into a flow of success results holding small teasers. It emits
 * one result for each source list, in the same order, and nothing here catches exceptions.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.createSmallSingleTeaser
import com.obrarix.wrapper.framework.database_room.mapper.toArticleSnipped
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllArticlesTeaserOrderByLastReadFlow(private val source: Flow<List<DbArticle>>) :
    Flow<AppResult<List<BasicTeaser.SmallTeaser>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<BasicTeaser.SmallTeaser>>>) {
        // The source runs only when this flow is collected, and an empty source list emits an
        // empty success.
        source.collect { value: List<DbArticle> ->
            collector.emit(value.map {
                it.toArticleSnipped().createSmallSingleTeaser()
            }.toSuccessResult())
        }
    }
}
