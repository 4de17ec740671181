/*
 * Returns the user repository's flow of remote bookmarks as is, leaving loading, errors and
 * mapping to the repository and the collector.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow

class GetRemoteBookmarksUseCase(
    private val userRepository: UserRepository
) {
    fun getRemoteBookmarks(): Flow<AppResult<List<Bookmark>>> {
        return userRepository.getRemoteBookmarks()
    }
}
