/*
 * Forwards an article id to the user repository's remote bookmark call and hands back its flow of
 * bookmark results unchanged.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.interactor.repositories.user.UserRepository

import kotlinx.coroutines.flow.Flow

class AddRemoteBookmarkUseCase(
    val userRepository: UserRepository
) {
    fun addBookmark(articleId: Int): Flow<AppResult<Bookmark>> {
        return userRepository.addRemoteBookmark(articleId)
    }
}
