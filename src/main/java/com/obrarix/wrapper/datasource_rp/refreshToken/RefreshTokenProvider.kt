/*
 * Exchanges the stored refresh token for a new set of user tokens over a Retrofit service, then
 * saves the new tokens through UserDataSettings. A mutex makes calls to
 * getAccessTokenFromRefreshTokenRequest run one at a time. Inside it, getRefreshToken sends the
 * request through asRefreshTokenApiResponse, which records whether the failure was transient, and
 * then maps the response to an AppResult. When the result is an error that was not marked
 * transient, onTokenInvalidated emits. The service is built on first use, and its base URL comes
 * from the environment and the stored production-API flag.
 */
package com.obrarix.wrapper.datasource_rp.refreshToken

import android.util.Log
import com.obrarix.wrapper.datasource_rp.Endpoint
import com.obrarix.wrapper.datasource_rp.mappers.toUserTokens
import com.obrarix.wrapper.datasource_rp.models.ApiRefreshTokenBody
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.user.UserTokens
import com.obrarix.wrapper.interactor.repositories.user.TokenProvider
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class RefreshTokenProvider(
    private val environment: Environment,
    private val okhttpClient: OkHttpClient,
    private val userDataSettings: UserDataSettings
) : TokenProvider {

    companion object {
        private const val TAG = "RefreshTokenProvider"
        private const val ERROR_MESSAGE = "refresh token request was not successful"
    }

    /**
     * Concurrent callers queue here, and each one rereads the refresh token that the previous
     * holder may just have saved.
     */
    private val mutex = Mutex()

    // Set by the last refresh call: true when it failed from the network or a server error.
    private var transientFailure = false

    /**
     * Starts as "" until the stored flow first emits, so a call made before that sees a blank
     * token and returns null.
     */
    private val refreshToken: StateFlow<String> =
        userDataSettings.getRefreshToken().stateIn(
            GlobalScope + Dispatchers.IO,
            SharingStarted.Eagerly, ""
        )

    /**
     * There is no replay or buffer, so an emission is dropped when nobody collects. When
     * collectors exist, emit suspends while the mutex is held until every collector has received
     * it.
     */
    override val onTokenInvalidated: MutableSharedFlow<Unit> = MutableSharedFlow()

    private val service: RefreshTokenApi by lazy {
        // Blocks the thread that first touches service, and reads the flag only once. Later
        // changes to the flag do not rebuild the cached service.
        val useProd = runBlocking { userDataSettings.useProdApi().first() }
        val endpoint = Endpoint.forEnvironment(environment, useProd)
        Retrofit.Builder().client(okhttpClient).baseUrl(endpoint.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create()).build()
            .create(RefreshTokenApi::class.java)
    }

    override suspend fun getAccessTokenFromRefreshTokenRequest(): String? {
        Log.d(TAG, "getAccessTokenFromRefreshTokenRequest called")
        mutex.withLock {
            Log.d(TAG, "getAccessTokenFromRefreshTokenRequest executed")
            if (refreshToken.value.isNotBlank()) {
                // Reads the stored value directly, because the state flow can lag behind a save
                // that a previous refresh just made.
                val actualRefreshToken = userDataSettings.getRefreshToken().first()
                Log.d(TAG, "try to get new access token with refresh token")
                when (val result = getRefreshToken(actualRefreshToken)) {
                    is AppResult.Success -> {
                        val accessToken = result.value.accessToken
                        userDataSettings.saveAccessToken(accessToken)
                        userDataSettings.saveRefreshToken(result.value.refreshToken)
                        userDataSettings.saveTokenExpiresIn(result.value.expiresIn)
                        userDataSettings.saveAccessTokenRequestTime(System.currentTimeMillis())
                        Log.d(TAG, "refresh token was successful")
                        return result.value.accessToken
                    }

                    is AppResult.Error -> {
                        // Only an error result not caused by the network or the server signals
                        // invalidation; other non-success results are just logged and return null.
                        if (!transientFailure) onTokenInvalidated.emit(Unit)
                        Log.e(TAG, "Refresh token is invalid ${result.errorMessage}")
                    }

                    else -> Log.e(TAG, ERROR_MESSAGE)
                }
            } else {
                Log.e(TAG, "refresh token was empty")
            }
            // Reached for a blank token, an Error result, or any other non-success result.
            return null
        }
    }

    private suspend fun getRefreshToken(refreshToken: String): AppResult<UserTokens> =
        asRefreshTokenApiResponse {
            service.refreshUserToken(ApiRefreshTokenBody(refreshToken))
        }.toAppResult { response -> response.toUserTokens() }

    /**
     * Sets transientFailure to true when the HTTP code is 500 or higher: 503 gives true and 401
     * gives false. For a thrown exception it is true only for an IOException. The caller reads
     * this shared field after getRefreshToken returns, and the mutex keeps another refresh from
     * overwriting it in between.
     */
    private suspend fun <T> asRefreshTokenApiResponse(call: suspend () -> Response<T>): RefreshTokenApiResponse<T> =
        try {
            RefreshTokenApiResponse.create(call().also { transientFailure = it.code() >= 500 })
        } catch (e: Exception) {
            transientFailure = e is IOException
            Log.e(TAG, "asRpApiResponse error occurred", e)
            RefreshTokenApiResponse.create(e)
        }
}
