/*
 * Presents a flow of database article lists as a flow of teaser results by handing each collection
 * to the map collector that converts every list.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookmarkedArticlesFlow(
    private val sourceFlow: Flow<List<DbArticle>>
) : Flow<AppResult<List<BasicTeaser.SmallTeaser>>> {

    override suspend fun collect(
        collector: FlowCollector<AppResult<List<BasicTeaser.SmallTeaser>>>
    ) {
        // Each collect call starts a new collection of the source, and nothing here catches, so
        // source exceptions reach the caller unchanged.
        sourceFlow.collect(BookmarkedArticlesMapCollector(collector))
    }
}
