/*
 * Gathers token retrieval, login, user loading and logout behind one class; each method hands its
 * arguments straight to the user repository.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.User
import com.obrarix.wrapper.entities.user.UserTokens
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow

class UserDataUseCase(
    private val userRepository: UserRepository,
) {
    fun getAccessToken(): Flow<AppResult<String>> = userRepository.getAccessToken()

    /**
     * Both values go to the repository as given; the use case does no checking of its own.
     */
    fun logInUser(accessToken: String, codeVerifier: String): Flow<AppResult<UserTokens>> = userRepository.logInUser(accessToken, codeVerifier)

    /**
     * forceUpdate is passed through unchanged; the repository decides what it means.
     */
    fun getUserData(forceUpdate: Boolean): Flow<AppResult<User>> = userRepository.getUser(forceUpdate)

    fun logoutUser() {
        userRepository.logOutUser()
    }
}
