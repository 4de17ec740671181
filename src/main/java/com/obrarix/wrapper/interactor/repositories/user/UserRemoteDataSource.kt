/*
 * Declares remote user calls: exchanging an authorization code and code verifier for tokens,
 * logging out with a refresh token, and fetching the user.
 */
package com.obrarix.wrapper.interactor.repositories.user

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.User
import com.obrarix.wrapper.entities.user.UserTokens
import kotlinx.coroutines.flow.Flow

interface UserRemoteDataSource {
    fun getUserTokens(authorizationCode: String, codeVerifier: String): Flow<AppResult<UserTokens>>
    fun logout(refreshToken: String): Flow<AppResult<Unit>>
    fun getUser(): Flow<AppResult<User>>
}
