/*
 * Sets one bookmark state on a batch of bookmarks in the local Room data source. It reports the
 * whole batch as a single AppResult.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Bookmark
import kotlinx.coroutines.CoroutineScope

internal class BookmarkUpdater(
    private val bookmarks: List<Bookmark>,
    private val source: RoomArticleLocalDataSource,
    private val isBookmarked: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope): AppResult<Unit> = try {
        // Updates run one by one in list order. An exception stops the loop, and updates already
        // made are not rolled back.
        bookmarks.forEach { bookmark ->
            bookmark.articleId?.let { articleId ->
                source.updateArticleForBookmarking(articleId, bookmark.externalId, isBookmarked)
            }
        }
        // An empty list still yields Success, as does a list whose bookmarks all lack an
        // articleId.
        AppResult.Success(Unit)
    } catch (e: Exception) {
        // Falls back to toString when the exception has no message.
        AppResult.Error(null, e.message ?: e.toString())
    }
}
