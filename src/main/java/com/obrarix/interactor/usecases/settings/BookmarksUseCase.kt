/*
 * Syncs remote bookmarks into the article repository before reading its bookmarked articles, and
 * unmarks single articles.
 */
package com.obrarix.interactor.usecases.settings

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat

class BookmarksUseCase(
    private val articleRepository: ArticleRepository,
    private val userRepository: UserRepository
) {
    fun getBookMarkedArticles() : Flow<AppResult<List<BasicTeaser.SmallTeaser>>> =
        userRepository.getRemoteBookmarks()
            .flatMapConcat { result ->
                result.value?.let {
                    articleRepository.updateArticlesForBookmarking(it, true)
                }
                articleRepository.getBookMarkedArticles()
            }

    /**
     * Passing false clears the bookmark flag.
     */
    suspend fun removeLocalBookmark(id: Int, externalBookmarkId: Int?): AppResult<Unit> =
        articleRepository.updateArticleForBookmarking(id,externalBookmarkId, false)
}
