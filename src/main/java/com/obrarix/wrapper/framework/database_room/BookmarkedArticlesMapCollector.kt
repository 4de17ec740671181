/*
 * Adapts a downstream collector of teaser results so that it can receive lists of database
 * articles. Each list the source emits is converted before it is passed on.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.createSmallSingleTeaser
import com.obrarix.wrapper.framework.database_room.mapper.toArticleSnipped
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle

import kotlinx.coroutines.flow.FlowCollector

class BookmarkedArticlesMapCollector(
    private val collector: FlowCollector<AppResult<List<BasicTeaser.SmallTeaser>>>
) : FlowCollector<List<DbArticle>> {

    /**
     * Each article becomes a snippet and then a small teaser, in the same order. An empty list is
     * still mapped and emitted, never skipped, and this call suspends until downstream has handled
     * the value.
     */
    override suspend fun emit(value: List<DbArticle>) {
        collector.emit(
            value.map { item -> item.toArticleSnipped().createSmallSingleTeaser() }
                .toSuccessResult()
        )
    }
}
