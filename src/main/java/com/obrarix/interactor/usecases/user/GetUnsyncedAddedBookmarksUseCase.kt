/*
 * Passes through the article repository's flow of unsynced added bookmarks; being suspend, it must
 * be called from a coroutine before the flow can be collected.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository
import kotlinx.coroutines.flow.Flow

class GetUnsyncedAddedBookmarksUseCase(
    private val articleRepository: ArticleRepository
) {
    suspend fun getUnsyncedAddedBookmarks(): Flow<AppResult<List<Bookmark>>> {
        return articleRepository.getUnsyncedAddedBookmarks()
    }
}
