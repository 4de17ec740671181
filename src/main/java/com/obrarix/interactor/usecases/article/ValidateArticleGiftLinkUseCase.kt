/*
 * Passes the given gift-link data to UserRepository.validateGiftLink and returns that flow
 * unchanged, adding no checks or mapping of its own.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.ArticleGiftData
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow

class ValidateArticleGiftLinkUseCase(val userRepository: UserRepository) {

    fun validateGiftLink(articleGiftData: ArticleGiftData): Flow<AppResult<Unit>> {
        return userRepository.validateGiftLink(articleGiftData)
    }

}
