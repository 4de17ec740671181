/*
 * Serves user data, session tokens and remote user preferences by combining a local user cache, a
 * settings store, a remote user source, a remote preferences store and a token provider. User
 * lookups read the cache first and fall back to the remote source, which writes each successful
 * user back to the cache. Login stores the incoming token, requests new tokens, clears the cached
 * user and saves the returned tokens with the current time; logout clears all of that only after
 * the remote call succeeds. Access-token requests compare the time since the token was requested
 * with its lifetime and otherwise ask the token provider for a refresh.
 */
package com.obrarix.wrapper.repository_middleware

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.ArticleGiftData
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.entities.user.Location
import com.obrarix.wrapper.entities.user.OwnerInfo
import com.obrarix.wrapper.entities.user.User
import com.obrarix.wrapper.entities.user.UserTokens
import com.obrarix.wrapper.interactor.repositories.article.PrefstorageRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.user.TokenProvider
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import com.obrarix.wrapper.interactor.repositories.user.UserLocalDataSource
import com.obrarix.wrapper.interactor.repositories.user.UserRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

class UserDataRepository constructor(
    private val userLocalDataSource: UserLocalDataSource,
    private val dataSettings: UserDataSettings,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val prefstorageRemoteDataSource: PrefstorageRemoteDataSource,
    private val tokenProvider: TokenProvider
) : UserRepository {

    /**
     * Passed straight through from the token provider, so subscribers here get the same shared
     * emissions as its own subscribers.
     */
    override val onTokenInvalidated: SharedFlow<Unit> = tokenProvider.onTokenInvalidated


    /**
     * With forceUpdate the cache is skipped entirely. Otherwise only the first cached value is
     * read: Error and Empty both lead to a remote fetch whose results are forwarded one by one,
     * while Success or Loading is emitted as it is and the remote source is not contacted.
     */
    override fun getUser(forceUpdate: Boolean): Flow<AppResult<User>> {
        return if (forceUpdate) {
            getUserFromRemoteDataSource()
        } else {
            flow {
                val localUser = userLocalDataSource.user.first()
                when (localUser) {
                    is AppResult.Error -> {
                        Log.i(
                            TAG,
                            "user cache is empty for reason ${localUser.errorMessage}"
                        )
                        // Unlike Empty, an Error is logged with its message before falling back to
                        // the remote source.
                        getUserFromRemoteDataSource().collect { emit(it) }
                    }
                    is AppResult.Empty -> {
                        getUserFromRemoteDataSource().collect { emit(it) }
                    }
                    else -> emit(localUser)
                }
            }
        }
    }

    override fun hasUserAndPlusRights(): Flow<AppResult<Boolean>> {
        return flow {
            // A new rights value follows each emission of the login flag; a logged-out state
            // yields Success(false) rather than Empty or Error.
            dataSettings.isUserLoggedIn().collect { isUserLoggedIn ->
                if (isUserLoggedIn) {
                    getUser(false)
                        .map { userResult -> mapUserToHasPlusRights(userResult) }
                        .collect { emit(it) }
                } else {
                    emit(AppResult.Success(false))
                }
            }
        }
    }

    /**
     * Works like hasUserAndPlusRights but maps the premium flag instead of the plus flag.
     */
    override fun hasUserAndPremiumRights(): Flow<AppResult<Boolean>> {
        return flow {
            dataSettings.isUserLoggedIn().collect { isUserLoggedIn ->
                if (isUserLoggedIn) {
                    getUser(false)
                        .map { userResult -> mapUserToHasPremiumRights(userResult) }
                        .collect { emit(it) }
                } else {
                    emit(AppResult.Success(false))
                }
            }
        }
    }

    override fun logOutUser(): Flow<AppResult<Unit>> {
        return flow {
            // Only the first stored refresh token is used. Every logout result is forwarded, but
            // tokens, the login flag and the cached user are cleared only on Success, so a failed
            // logout leaves the local session in place.
            val refreshToken = dataSettings.getRefreshToken().first()
            userRemoteDataSource.logout(refreshToken).collect {
                if (it is AppResult.Success) {
                    // clear the stored session after a successful remote logout
                    dataSettings.deleteAccessToken()
                    dataSettings.deleteRefreshToken()
                    dataSettings.setUserLoggedIn(false)
                    userLocalDataSource.deleteUser()
                }
                emit(it)
            }
        }
    }

    override fun getOwnerInfo(): Flow<AppResult<OwnerInfo>> {
        return prefstorageRemoteDataSource.getOwnerInfo()
    }

    override fun getRemoteBookmarks(): Flow<AppResult<List<Bookmark>>> {
        return prefstorageRemoteDataSource.getRemoteBookmarks()
    }

    override fun addRemoteBookmark(articleId: Int): Flow<AppResult<Bookmark>> {
        return prefstorageRemoteDataSource.addRemoteBookmark(articleId)
    }

    override fun removeRemoteBookmark(externalBookmarkId: Int): Flow<AppResult<Unit>> {
        return prefstorageRemoteDataSource.removeRemoteBookmark(externalBookmarkId)
    }


    override fun addRemoteLocation(locationName: String): Flow<AppResult<Location>> {
        return prefstorageRemoteDataSource.addRemoteLocation(locationName)
    }

    override fun removeRemoteLocation(externalLocationId: Int): Flow<AppResult<Unit>> {
        return prefstorageRemoteDataSource.removeRemoteLocation(externalLocationId)
    }

    override fun getGiftLinkData(articleId: Int): Flow<AppResult<ArticleGiftData>> {
        return prefstorageRemoteDataSource.getGiftLinkData(articleId)
    }

    override fun validateGiftLink(articleGiftData: ArticleGiftData): Flow<AppResult<Unit>> {
        return prefstorageRemoteDataSource.validateGiftLink(articleGiftData)
    }


    override fun logInUser(accessToken: String, codeVerifier: String): Flow<AppResult<UserTokens>> {
        // The passed token is saved synchronously, blocking the calling thread, before the
        // returned flow is built or collected.
        runBlocking {
            dataSettings.saveAccessToken(accessToken)
        }
        // Every emitted result, including errors, deletes the cached user. A Success then
        // overwrites the stored tokens and records the current time, which isAccessTokenValid
        // treats as the start of the token's lifetime.
        return userRemoteDataSource.getUserTokens(accessToken, codeVerifier)
            .onEach { _ ->
                userLocalDataSource.deleteUser()
            }
            .onEach { userTokensResult ->
                if (userTokensResult is AppResult.Success) {
                    dataSettings.saveAccessToken(userTokensResult.value.accessToken)
                    dataSettings.saveRefreshToken(userTokensResult.value.refreshToken)
                    dataSettings.saveTokenExpiresIn(userTokensResult.value.expiresIn)
                    dataSettings.saveAccessTokenRequestTime(System.currentTimeMillis())
                }
            }
    }

    override fun getAccessToken(): Flow<AppResult<String>> {
        return flow {
            // When logged out, Empty is emitted without reading any stored token or starting a
            // refresh.
            val isUserLoggedIn = dataSettings.isUserLoggedIn().first()
            if (!isUserLoggedIn) {
                emit(AppResult.Empty())
                return@flow
            }
            // check if we have something and it's still valid
            provideAccessToken(this)
        }
    }

    /**
     * Successful users are cached as a side effect before downstream collectors see them. A failed
     * save is only logged, and the remote result still passes through unchanged.
     */
    private fun getUserFromRemoteDataSource(): Flow<AppResult<User>> {
        return userRemoteDataSource.getUser()
            .onEach {
                if (it is AppResult.Success) {
                    val saveResult = userLocalDataSource.saveUserData(it.value)
                    if (saveResult is AppResult.Error) {
                        Log.e(TAG, "could not save user in db message is: ${saveResult.errorMessage}")
                    }
                }
            }
    }



    /**
     * On the valid path each stored token value is forwarded, and a blank string becomes Empty. On
     * the invalid path a single refresh request is made, and a null result becomes Empty.
     */
    private suspend fun provideAccessToken(flowCollector: FlowCollector<AppResult<String>>) {
        if (isAccessTokenValid()) {
            // we have an access token and it seems still valid
            dataSettings.getAccessToken().collect { newTokenString ->

                if (newTokenString.isBlank()) {
                    flowCollector.emit(AppResult.Empty())
                    return@collect
                }
                flowCollector.emit(
                    AppResult.Success(
                        newTokenString
                    )
                )
            }
        } else {
            // we do not have an access token or it is invalid
            // use the refresh token

            val newTokens: String? =
                tokenProvider.getAccessTokenFromRefreshTokenRequest()
            if (newTokens == null) {
                flowCollector.emit(AppResult.Empty())
            } else {
                flowCollector.emit(
                    AppResult.Success(newTokens)
                )
            }

        }
    }

    /**
     * Lifetime is stored in seconds and request time in milliseconds. For example, expiresIn 3600
     * gives 3,600,000 ms: a token requested 3,000,000 ms ago is valid, one requested 3,700,000 ms
     * ago is not. With expiresIn 0 the check fails for any non-negative elapsed time.
     */
    private suspend fun isAccessTokenValid(): Boolean {
        return System.currentTimeMillis() - dataSettings.getAccessTokenRequestTime()
            .first() < TimeUnit.SECONDS.toMillis(
            dataSettings.getTokenExpiresIn().first().toLong()
        )
    }

    @VisibleForTesting
    internal fun mapUserToHasPlusRights(userDataResult: AppResult<User>): AppResult<Boolean> {
        return when (userDataResult) {
            is AppResult.Error -> AppResult.Error(value = null, errorMessage = userDataResult.errorMessage)
            is AppResult.Empty -> AppResult.Empty(false)
            is AppResult.Loading -> AppResult.Loading(false)
            is AppResult.Success -> AppResult.Success(userDataResult.value.isRpPlusUser)
        }
    }

    @VisibleForTesting
    internal fun mapUserToHasPremiumRights(userDataResult: AppResult<User>): AppResult<Boolean> {
        return when (userDataResult) {
            is AppResult.Error -> AppResult.Error(value = null, errorMessage = userDataResult.errorMessage)
            is AppResult.Empty -> AppResult.Empty(false)
            is AppResult.Loading -> AppResult.Loading(false)
            is AppResult.Success -> AppResult.Success(userDataResult.value.isRpPremiumUser)
        }
    }


    companion object {
        /**
         * The log tag is the class's simple name, shared by the cache-fallback and save-failure
         * messages.
         */
        private val TAG = UserDataRepository::class.java.simpleName
    }
}
