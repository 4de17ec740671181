/*
 * Gathers article reads, bookmark state and last-read tracking behind one interface. Its methods
 * mirror ArticleLocalDataSource except for the two article getters and the absence of saveArticle.
 * Callers cannot store an article directly through it, so any saving of fetched articles has to
 * happen inside an implementation.
 */
package com.obrarix.wrapper.interactor.repositories.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.user.Bookmark

import java.util.Calendar

import kotlinx.coroutines.flow.Flow

/**
 * Articles come from the remote source with the local copy as fallback.
 */
interface ArticleRepository {
    /**
     * By the name, a stored copy is used when there is one.
     */
    fun getArticlePreferCache(id: Int): Flow<AppResult<Article>>
    /**
     * The nullable articleFallback is the only input beyond the local getArticle; callers with
     * nothing to offer pass null.
     */
    fun getArticle(id: Int, articleFallback: ArticleFallback?): Flow<AppResult<Article>>

    fun getAllArticlesOrderByLastRead(): Flow<AppResult<List<Article>>>

    fun getAllArticlesTeaserOrderByLastRead(): Flow<AppResult<List<BasicTeaser.SmallTeaser>>>

    suspend fun deleteArticleById(id: Int): AppResult<Unit>
    suspend fun deleteAllArticlesExceptBookmarksAndIgnoreList(ignoreIds: List<Int>): AppResult<Unit>

    suspend fun getUnsyncedDeletedBookmarks(): Flow<AppResult<List<Bookmark>>>
    suspend fun getUnsyncedAddedBookmarks(): Flow<AppResult<List<Bookmark>>>

    suspend fun updateArticleForLastRead(id: Int, lastReadAt: Calendar): AppResult<Unit>
    fun getBookMarkedArticles(): Flow<AppResult<List<BasicTeaser.SmallTeaser>>>

    fun isArticleBookmarked(id: Int): Flow<AppResult<Boolean>>
    /**
     * The parameter is named id here but articleId in the local source; the arguments line up by
     * position.
     */
    suspend fun updateArticleForBookmarking(id: Int, externalBookmarkId: Int?, isBookmarked: Boolean): AppResult<Unit>
    suspend fun updateArticlesForBookmarking(bookmarks: List<Bookmark>, isBookmarked: Boolean): AppResult<Unit>

}
