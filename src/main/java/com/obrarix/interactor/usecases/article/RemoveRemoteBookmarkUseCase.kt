/*
 * Removes a bookmark on the remote side by its external id and hands back the user repository's
 * result flow unchanged.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow

class RemoveRemoteBookmarkUseCase (
    val userRepository: UserRepository
) {
    fun removeRemoteBookmark(externalBookmarkId: Int): Flow<AppResult<Unit>> {
        return userRepository.removeRemoteBookmark(
            externalBookmarkId = externalBookmarkId
        )
    }
}
