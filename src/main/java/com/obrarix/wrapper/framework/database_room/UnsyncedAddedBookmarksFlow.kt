/*
 * Exposes a source of database article lists as a flow of bookmark results by routing every
 * collection through the map collector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnsyncedAddedBookmarksFlow(
    private val sourceFlow: Flow<List<DbArticle>>
) : Flow<AppResult<List<Bookmark>>> {

    override suspend fun collect(collector: FlowCollector<AppResult<List<Bookmark>>>) {
        // Failures from the source are not caught here. Each collect call subscribes to the source
        // again.
        sourceFlow.collect(UnsyncedAddedBookmarksMapCollector(collector))
    }
}
