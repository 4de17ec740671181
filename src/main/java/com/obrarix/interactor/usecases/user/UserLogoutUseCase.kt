/*
 * Logs the user out through the repository and returns its result flow, so callers can see success
 * or failure.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow

class UserLogoutUseCase(private val userRepository: UserRepository) {
    fun setUserLoggedOut(): Flow<AppResult<Unit>> = userRepository.logOutUser()
}
