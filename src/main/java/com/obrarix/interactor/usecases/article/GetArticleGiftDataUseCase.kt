/*
 * Requests the gift link data for an article from the user repository and returns that repository
 * flow without changing its results.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.ArticleGiftData
import com.obrarix.wrapper.interactor.repositories.user.UserRepository

import kotlinx.coroutines.flow.Flow

class GetArticleGiftDataUseCase(
    val userRepository: UserRepository
) {
    fun getGiftLinkData(articleId: Int): Flow<AppResult<ArticleGiftData>> {
        return userRepository.getGiftLinkData(articleId)
    }
}
