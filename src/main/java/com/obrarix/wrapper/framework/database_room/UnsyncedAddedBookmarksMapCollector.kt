/*
 * Receives each article list from the source and forwards it to the wrapped collector as bookmarks
 * inside a result, one emission per list.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.framework.database_room.mapper.toBookmark
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle

import kotlinx.coroutines.flow.FlowCollector

class UnsyncedAddedBookmarksMapCollector(
    private val collector: FlowCollector<AppResult<List<Bookmark>>>
) : FlowCollector<List<DbArticle>> {

    /**
     * Order is kept and every article yields one bookmark. Because emit suspends until downstream
     * finishes, slow consumers hold back the source.
     */
    override suspend fun emit(value: List<DbArticle>) {
        collector.emit(
            value.map { bookmarkedArticle -> bookmarkedArticle.toBookmark() }.toSuccessResult()
        )
    }
}
