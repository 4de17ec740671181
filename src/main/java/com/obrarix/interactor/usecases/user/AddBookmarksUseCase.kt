/*
 * Marks the given articles as bookmarked by passing the list to the article repository with the
 * flag set to true, and returns its result unchanged.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository

class AddBookmarksUseCase(private val articleRepository: ArticleRepository) {
    suspend fun addBookmarks(bookmarks: List<Bookmark>): AppResult<Unit> {
        return articleRepository.updateArticlesForBookmarking(bookmarks, true)
    }
}
