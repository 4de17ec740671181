/*
 * Combines a remote and a local article source, treating local storage as the cache. Every remote
 * read goes through getArticleFromRemoteDataSource, which stores each successful remote article
 * locally before passing it on. getArticle asks the remote source first and turns to local
 * storage, or to a supplied ArticleFallback, when the remote source fails. getArticlePreferCache
 * works the other way round, going remote only when the local read is an Error. Bookmark,
 * last-read, list and delete calls go straight to the local source; updateArticlesForBookmarking
 * first makes sure that each bookmarked article exists locally.
 */
package com.obrarix.wrapper.repository_middleware

import android.annotation.SuppressLint
import android.util.Log

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.interactor.repositories.article.ArticleLocalDataSource
import com.obrarix.wrapper.interactor.repositories.article.ArticleRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository
import com.obrarix.wrapper.repository_middleware.mapper.toArticle

import java.util.Calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

@SuppressLint("LogNotTimber")
class ArticleDataRepository(
    private val articleLocalDataSource: ArticleLocalDataSource,
    private val articleRemoteDataSource: ArticleRemoteDataSource,
) : ArticleRepository {
    /**
     * Each remote emission is handled on its own. Loading is passed through. Empty emits whatever
     * local storage returns for the id. Error also emits the local result, unless that result is
     * itself an Error and a fallback was given. In that case the fallback is turned into an
     * article, saved and emitted as Success. For example, with the remote source and the database
     * both failing for id 7 and a non-null fallback, the caller receives Success of
     * articleFallback.toArticle(7).
     */
    override fun getArticle(
        id: Int,
        articleFallback: ArticleFallback?,
    ): Flow<AppResult<Article>> =
        flow {
            getArticleFromRemoteDataSource(id).collect { articleFlowCollector ->
                when (articleFlowCollector) {
                    is AppResult.Empty -> {
                        Log.i(TAG, "could not get article from remote article was empty")
                        articleLocalDataSource.getArticle(id).collect { localArticle ->
                            emit(localArticle)
                        }
                    }

                    is AppResult.Error -> {
                        Log.i(TAG, "error could not get article from remote")
                        articleLocalDataSource.getArticle(id).collect { localArticle ->
                            if (localArticle is AppResult.Error && articleFallback != null) {
                                Log.w(TAG, "article has errors but fallback is used")
                                val articleFromFallback = articleFallback.toArticle(id)
                                // Saving the fallback lets a later getArticlePreferCache call for
                                // this id find the article in local storage without calling
                                // remote.
                                articleLocalDataSource.saveArticle(articleFromFallback)
                                emit(AppResult.Success(articleFromFallback))
                            } else {
                                emit(localArticle)
                            }
                        }
                    }

                    is AppResult.Loading -> emit(articleFlowCollector)
                    is AppResult.Success -> {
                        // On remote success the emitted article is the remote one with
                        // isBookmarked, externalBookmarkId and lastRead taken from the local copy, so
                        // a refresh keeps bookmark state and the stored read time. If the local read is
                        // not a Success, nothing is emitted for that remote value.
                        articleLocalDataSource.getArticle(id).collect { localArticle ->
                            if (localArticle is AppResult.Success) {
                                // we need to preserve also the local fields of article
                                val article =
                                    articleFlowCollector.value.copy(
                                        isBookmarked = localArticle.value.isBookmarked,
                                        externalBookmarkId = localArticle.value.externalBookmarkId,
                                        lastRead = localArticle.value.lastRead,
                                    )
                                emit(AppResult.Success(article))
                            }
                        }
                    }
                }
            }
        }

    /**
     * Only the first local emission is looked at. Any result other than Error, including Empty or
     * Loading, is emitted as it is, and the remote source is not contacted.
     */
    override fun getArticlePreferCache(id: Int): Flow<AppResult<Article>> =
        flow {
            articleLocalDataSource.getArticle(id).first().let { localArticle ->
                if (localArticle is AppResult.Error) {
                    Log.i(TAG, "could not get article from db message is: ${localArticle.errorMessage}")
                    // Successful remote values are already stored by the helper, so the next call
                    // for this id will be served from the cache.
                    getArticleFromRemoteDataSource(id).collect { emit(it) }
                } else {
                    emit(localArticle)
                }
            }
        }

    override fun isArticleBookmarked(id: Int): Flow<AppResult<Boolean>> {
        return articleLocalDataSource.isArticleBookmarked(id)
    }

    override fun getBookMarkedArticles(): Flow<AppResult<List<BasicTeaser.SmallTeaser>>> {
        return articleLocalDataSource.getBookMarkedArticles()
    }

    override fun getAllArticlesOrderByLastRead(): Flow<AppResult<List<Article>>> {
        return articleLocalDataSource.getAllArticlesOrderByLastRead()
    }

    override fun getAllArticlesTeaserOrderByLastRead(): Flow<AppResult<List<BasicTeaser.SmallTeaser>>> {
        return articleLocalDataSource.getAllArticlesTeaserOrderByLastRead()
    }

    override suspend fun updateArticleForBookmarking(
        id: Int,
        externalBookmarkId: Int?,
        isBookmarked: Boolean,
    ): AppResult<Unit> {
        return articleLocalDataSource.updateArticleForBookmarking(
            id,
            externalBookmarkId,
            isBookmarked,
        )
    }

    /**
     * For each bookmark whose articleId is non-null and whose local read gives a null value, the
     * remote flow is collected with an empty collector. This is done only to trigger the save in
     * getArticleFromRemoteDataSource. Bookmarks with a null articleId skip this step but are still
     * handed to the local update.
     */
    override suspend fun updateArticlesForBookmarking(
        bookmarks: List<Bookmark>,
        isBookmarked: Boolean,
    ): AppResult<Unit> {
        bookmarks.forEach { currentBookmark ->
            currentBookmark.articleId?.let { articleId ->
                if (articleLocalDataSource.getArticle(articleId).first().value == null) {
                    // we need to get the article before adding bookmark
                    getArticleFromRemoteDataSource(articleId).collect { }
                }
            }
        }
        // This runs only after every missing article has been requested, so any article the remote
        // source returned is already stored before the bookmark flags are written.
        return articleLocalDataSource.updateArticlesForBookmarking(bookmarks, isBookmarked)
    }

    override suspend fun updateArticleForLastRead(
        id: Int,
        lastReadAt: Calendar,
    ): AppResult<Unit> {
        return articleLocalDataSource.updateArticleForLastRead(
            id,
            lastReadAt,
        )
    }

    /**
     * onEach saves a Success before it reaches the downstream collector, so by the time callers
     * see the article it has already been written. A failed save is only logged, and the remote
     * article is still emitted.
     */
    private fun getArticleFromRemoteDataSource(id: Int): Flow<AppResult<Article>> {
        return articleRemoteDataSource.getArticle(id).onEach { articleFlowCollector ->
            if (articleFlowCollector is AppResult.Success) {
                articleFlowCollector.value.let { article ->
                    articleLocalDataSource.saveArticle(article).let { result ->
                        if (result is AppResult.Error) {
                            Log.e(TAG, "could not save article in db message is: ${result.errorMessage}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Removal is left entirely to the local source. The ignore ids are passed through unchanged,
     * and no remote call is made.
     */
    override suspend fun deleteAllArticlesExceptBookmarksAndIgnoreList(ignoreIds: List<Int>) = articleLocalDataSource.deleteAllArticlesExceptBookmarksAndIgnoreList(ignoreIds)

    override suspend fun deleteArticleById(id: Int) = articleLocalDataSource.deleteArticleById(id)

    /**
     * Both unsynced bookmark queries read only from local storage and never contact the remote
     * source.
     */
    override suspend fun getUnsyncedAddedBookmarks() = articleLocalDataSource.getUnsyncedAddedBookmarks()

    override suspend fun getUnsyncedDeletedBookmarks() = articleLocalDataSource.getUnsyncedDeletedBookmarks()

    companion object {
        private val TAG = "ArticleDataRepository"
    }
}
