/*
 * Builds a cold Flow of the current user's data that queries the repository only when the user is
 * logged in.
 */
package com.obrarix.interactor.usecases.synchronisation

import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.User
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class UserSynchronizationUseCase(
    private val userRepository: UserRepository,
    private val loggedInUseCase: UserIsLoggedInUseCase,
) {

    fun syncUserData(): Flow<AppResult<User>> = flow {
        // first() reads only the current login state, so a later login or logout does not restart
        // this flow. When logged out, one AppResult.Empty is emitted and the repository is never
        // queried.
        if (loggedInUseCase.isUserLoggedIn().first()) {
            userRepository.getUser(true).collect {
                emit(it)
            }
        } else emit(AppResult.Empty())
    }

}
