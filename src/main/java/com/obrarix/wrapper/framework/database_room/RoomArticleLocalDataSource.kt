/*
 * Wraps the article DAO from LocalDataBase behind ArticleLocalDataSource, turning database rows
 * into domain models and every outcome into an AppResult. Writes run inside withContext on the
 * injected dispatcher and catch any Exception, returning AppResult.Error with a null first
 * argument and the exception message, or its toString when the message is null. Reads return Flows
 * that map each emitted query result through the mapper functions. In those Flows, catch turns a
 * failure into one final Error value, and flowOn moves the query, mapping and catch onto the same
 * dispatcher. The class keeps no state beyond the database and the dispatcher.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.toResult
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.framework.database_room.mapper.toArticle
import com.obrarix.wrapper.framework.database_room.mapper.toBookmark
import com.obrarix.wrapper.framework.database_room.mapper.toSmallTeaser
import com.obrarix.wrapper.interactor.repositories.article.ArticleLocalDataSource
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO; a caller that passes another one changes where both
 * the suspend writes and the flowOn of every read run.
 */
internal class RoomArticleLocalDataSource(
    private val db: LocalDataBase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ArticleLocalDataSource {

    /**
     * The domain Article is handed to insertOrUpdate as is, without a mapper call, unlike the
     * reads below.
     */
    override suspend fun saveArticle(article: Article): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            db.provideArticle().insertOrUpdate(article)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * A missing row reaches toResult as null. Because catch sits before flowOn, it sees failures
     * from both the DAO query and the toArticle mapping.
     */
    override fun getArticle(id: Int): Flow<AppResult<Article>> {
        return db.provideArticle()
            .getArticleById(id)
            .map { dbArticle ->
                dbArticle?.toArticle().toResult()
            }
            .catch { e ->
                emit(AppResult.Error(null, e.message ?: e.toString()))
            }
            .flowOn(defaultDispatcher)
    }

    /**
     * The whole bookmarked list is mapped again to SmallTeaser on each emission of the DAO query,
     * so every Success carries a complete list rather than a change.
     */
    override fun getBookMarkedArticles(): Flow<AppResult<List<BasicTeaser.SmallTeaser>>> {
        return db.provideArticle()
            .getAllBookmarkedArticle()
            .map { dbList ->
                dbList.map { dbArticle ->
                    dbArticle.toSmallTeaser()
                }.toSuccessResult() as AppResult<List<BasicTeaser.SmallTeaser>>
            }
            .catch { e ->
                emit(AppResult.Error(null, e.message ?: e.toString()))
            }
            .flowOn(defaultDispatcher)
    }

    /**
     * This uses the same DAO query as getAllArticlesOrderByLastRead below but maps each row to a
     * SmallTeaser instead of a full Article, so both keep the query's order.
     */
    override fun getAllArticlesTeaserOrderByLastRead(): Flow<AppResult<List<BasicTeaser.SmallTeaser>>> {
        return db.provideArticle()
            .getAllArticlesOrderByLastRead()
            .map { dbList ->
                dbList.map { dbArticle ->
                    dbArticle.toSmallTeaser()
                }.toSuccessResult() as AppResult<List<BasicTeaser.SmallTeaser>>
            }
            .catch { e ->
                emit(AppResult.Error(null, e.message ?: e.toString()))
            }
            .flowOn(defaultDispatcher)
    }

    override fun getAllArticlesOrderByLastRead(): Flow<AppResult<List<Article>>> {
        return db.provideArticle()
            .getAllArticlesOrderByLastRead()
            .map { dbList ->
                dbList.map { dbArticle ->
                    dbArticle.toArticle()
                }.toSuccessResult() as AppResult<List<Article>>
            }
            .catch { e ->
                emit(AppResult.Error(null, e.message ?: e.toString()))
            }
            .flowOn(defaultDispatcher)
    }

    /**
     * A missing row gives Success(false) rather than an error, so an unsaved article reads as not
     * bookmarked.
     */
    override fun isArticleBookmarked(id: Int): Flow<AppResult<Boolean>> {
        return db.provideArticle()
            .getArticleById(id)
            .map { dbArticle ->
                (dbArticle?.isBookmarked ?: false).toSuccessResult() as AppResult<Boolean>
            }
            .catch { e ->
                emit(AppResult.Error(null, e.message ?: e.toString()))
            }
            .flowOn(defaultDispatcher)
    }

    override suspend fun updateArticleForBookmarking(
        articleId: Int,
        externalBookmarkId: Int?,
        isBookmarked: Boolean
    ): AppResult<Unit> = withContext(defaultDispatcher) {
        // externalBookmarkId may be null and is passed to the DAO unchanged.
        try {
            db.provideArticle()
                .updateArticleForBookmarking(articleId, externalBookmarkId, isBookmarked)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    override suspend fun updateArticlesForBookmarking(
        bookmarks: List<Bookmark>,
        isBookmarked: Boolean
    ): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            // A bookmark with a null articleId is skipped through return@forEach. Each bookmark
            // gets its own DAO call, so a throw stops the loop, leaves later bookmarks untouched
            // and returns Error.
            bookmarks.forEach { bookmark ->
                db.provideArticle()
                    .updateArticleForBookmarking(bookmark.articleId ?: return@forEach, bookmark.externalId, isBookmarked)
            }
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    override suspend fun updateArticleForLastRead(
        id: Int,
        lastReadAt: Calendar
    ): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            // The Calendar is stored as epoch milliseconds through timeInMillis, which is the
            // value the last-read ordering in the reads above depends on.
            db.provideArticle()
                .updateArticleForLastRead(id, lastReadAt.timeInMillis)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    override suspend fun deleteAllArticlesExceptBookmarksAndIgnoreList(ignoreIds: List<Int>): AppResult<Unit> =
        withContext(
        defaultDispatcher
    ) {
            try {
                // Keeping bookmarked articles and the ids in ignoreIds is left wholly to the DAO
                // query; this method only wraps its outcome.
                db.provideArticle().deleteAllArticlesExceptBookmarksAndIgnoreList(ignoreIds)
                AppResult.Success(Unit)
            } catch (e: Exception) {
                AppResult.Error(null, e.message ?: e.toString())
            }
        }

    /**
     * Deletes one row by id through the DAO's deleteArticleBy and reports Success once that call
     * returns without throwing.
     */
    override suspend fun deleteArticleById(id: Int): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            db.provideArticle()
                .deleteArticleBy(id)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * Although declared suspend, this only builds the Flow; the query runs when a collector
     * subscribes, and each row becomes a Bookmark through toBookmark.
     */
    override suspend fun getUnsyncedAddedBookmarks(): Flow<AppResult<List<Bookmark>>> {
        return db.provideArticle()
            .getUnsyncedAddedBookmarks()
            .map { dbList ->
                dbList.map { dbArticle ->
                    dbArticle.toBookmark()
                }.toSuccessResult() as AppResult<List<Bookmark>>
            }
            .catch { e ->
                emit(AppResult.Error(null, e.message ?: e.toString()))
            }
            .flowOn(defaultDispatcher)
    }

    /**
     * This mirrors getUnsyncedAddedBookmarks but reads the DAO's deleted-bookmark query, with the
     * same mapping, error emission and dispatcher.
     */
    override suspend fun getUnsyncedDeletedBookmarks(): Flow<AppResult<List<Bookmark>>> {
        return db.provideArticle()
            .getUnsyncedDeletedBookmarks()
            .map { dbList ->
                dbList.map { dbArticle ->
                    dbArticle.toBookmark()
                }.toSuccessResult() as AppResult<List<Bookmark>>
            }
            .catch { e ->
                emit(AppResult.Error(null, e.message ?: e.toString()))
            }
            .flowOn(defaultDispatcher)

    }
}
