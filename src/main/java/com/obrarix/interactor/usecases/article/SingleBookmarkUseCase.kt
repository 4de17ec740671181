/*
 * Wraps ArticleRepository for a single article's bookmark: isArticleBookmarked returns the
 * repository's flow unchanged, and setArticleBookmark forwards the id, optional external bookmark
 * id and new state in one suspend call, returning its AppResult.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository
import kotlinx.coroutines.flow.Flow

class SingleBookmarkUseCase(private val articleRepository: ArticleRepository) {

    fun isArticleBookmarked(id: Int): Flow<AppResult<Boolean>> {
        return articleRepository.isArticleBookmarked(id = id)
    }

    suspend fun setArticleBookmark(id: Int, externalBookmarkId: Int?, isBookmarked: Boolean): AppResult<Unit> {
        return articleRepository.updateArticleForBookmarking(id, externalBookmarkId, isBookmarked)
    }

}
