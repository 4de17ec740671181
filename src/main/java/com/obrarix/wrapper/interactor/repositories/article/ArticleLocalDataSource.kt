/*
 * Declares the on-device article store, whose reads are Flows of AppResult and whose writes are
 * suspending calls returning AppResult<Unit>. Bookmark state is changed by article id, either one
 * at a time or for a list of Bookmark objects. Two queries return the bookmark additions and
 * deletions that are not yet synced.
 */
package com.obrarix.wrapper.interactor.repositories.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.user.Bookmark

import java.util.Calendar

import kotlinx.coroutines.flow.Flow

interface ArticleLocalDataSource {
    fun getArticle(id: Int): Flow<AppResult<Article>>
    fun getAllArticlesOrderByLastRead(): Flow<AppResult<List<Article>>>
    fun getAllArticlesTeaserOrderByLastRead(): Flow<AppResult<List<BasicTeaser.SmallTeaser>>>
    suspend fun saveArticle(article: Article): AppResult<Unit>
    suspend fun deleteArticleById(id: Int): AppResult<Unit>
    suspend fun deleteAllArticlesExceptBookmarksAndIgnoreList(ignoreIds: List<Int>): AppResult<Unit>
    suspend fun updateArticleForLastRead(id: Int, lastReadAt: Calendar): AppResult<Unit>
    fun getBookMarkedArticles() : Flow<AppResult<List<BasicTeaser.SmallTeaser>>>
    fun isArticleBookmarked(id: Int) : Flow<AppResult<Boolean>>
    /**
     * externalBookmarkId may be null here. The bulk variant below takes its ids from each Bookmark
     * and applies one isBookmarked value to the whole list.
     */
    suspend fun updateArticleForBookmarking(articleId: Int, externalBookmarkId: Int?, isBookmarked: Boolean) : AppResult<Unit>
    suspend fun updateArticlesForBookmarking(bookmarks: List<Bookmark>, isBookmarked: Boolean) : AppResult<Unit>
    /**
     * These two are suspend and also return a Flow, so a caller needs a coroutine to obtain the
     * Flow as well as to collect it.
     */
    suspend fun getUnsyncedDeletedBookmarks() : Flow<AppResult<List<Bookmark>>>
    suspend fun getUnsyncedAddedBookmarks() : Flow<AppResult<List<Bookmark>>>
}
