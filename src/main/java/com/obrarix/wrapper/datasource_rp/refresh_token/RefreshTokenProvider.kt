/*
 * Obtains a new access token by sending the stored refresh token to a Retrofit refresh endpoint,
 * as the TokenProvider implementation. The stored refresh token is mirrored from UserDataSettings
 * into a StateFlow so it can be read without suspending. The HTTP outcome is wrapped in a
 * RefreshTokenApiResponse and turned into an AppResult. On success, all four token values are
 * written back to UserDataSettings before the new access token is returned.
 */
package com.obrarix.wrapper.datasource_rp.refresh_token

import android.util.Log

import com.obrarix.wrapper.datasource_rp.Endpoint
import com.obrarix.wrapper.datasource_rp.mappers.toUserTokens
import com.obrarix.wrapper.datasource_rp.models.ApiRefreshTokenBody
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.user.UserTokens
import com.obrarix.wrapper.interactor.repositories.user.TokenProvider
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RefreshTokenProvider(
    private val environment: Environment,
    private val okhttpClient: OkHttpClient,
    private val userDataSettings: UserDataSettings,
) : TokenProvider {

    /**
     * Collected eagerly in GlobalScope on the IO dispatcher. Until the first emission arrives the
     * value is the empty string, which the blank check below treats as having no token.
     */
    private val refreshToken: StateFlow<String> =
        userDataSettings.getRefreshToken()
            .stateIn(GlobalScope + Dispatchers.IO, SharingStarted.Eagerly, "")

    /**
     * Maps a successful response body to UserTokens via toUserTokens; failures stay as AppResult
     * errors.
     */
    private suspend fun getRefreshToken(refreshToken: String): AppResult<UserTokens> =
        asRefreshTokenApiResponse {
            service.refreshUserToken(ApiRefreshTokenBody(refreshToken = refreshToken))
        }.toAppResult { response ->
            response.toUserTokens()
        }

    /**
     * Returns the new access token, or null when no refresh token is held or the request fails. No
     * stored value is changed on any failure path.
     */
    override suspend fun getAccessTokenFromRefreshTokenRequest(): String? {
        if (refreshToken.value.isBlank()) {
            Log.e(TAG, "refresh token was empty")
            return null
        }

        val result = getRefreshToken(refreshToken = refreshToken.value)

        return when (result) {
            is AppResult.Error -> {
                Log.e(TAG, "$ERROR_MESSAGE, with message ${result.errorMessage}")
                null
            }
            is AppResult.Success -> {
                Log.d(TAG, "refresh token was successful")

                val newUserTokens = result.value
                // Persists the whole returned token set, including the new refresh token, together
                // with the current wall-clock time in milliseconds as the request time.
                userDataSettings.saveAccessToken(newUserTokens.accessToken)
                userDataSettings.saveRefreshToken(newUserTokens.refreshToken)
                userDataSettings.saveTokenExpiresIn(newUserTokens.expiresIn)
                userDataSettings.saveAccessTokenRequestTime(System.currentTimeMillis())

                newUserTokens.accessToken
            }
            else -> {
                Log.e(TAG, ERROR_MESSAGE)
                null
            }
        }
    }

    /**
     * Runs the Retrofit call and wraps either its Response or any thrown Exception in a
     * RefreshTokenApiResponse, so the exception never reaches the caller.
     */
    private suspend fun <T> asRefreshTokenApiResponse(
        call: suspend () -> Response<T>,
    ): RefreshTokenApiResponse<T> =
        try {
            RefreshTokenApiResponse.create(call())
        } catch (e: Exception) {
            Log.e(TAG, "asRpApiResponse error occurred", e)
            RefreshTokenApiResponse.create(e)
        }


    /**
     * Built lazily on the first refresh, using the injected OkHttp client and the base URL for the
     * configured environment, with Moshi for JSON conversion.
     */
    private val service: RefreshTokenApi by lazy {
        val retrofit = Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(Endpoint.forEnvironment(environment).baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()

        retrofit.create(RefreshTokenApi::class.java)
    }

    companion object {
        private const val ERROR_MESSAGE = "refresh token request was not successful"
        private val TAG = RefreshTokenProvider::class.java.simpleName
    }
}
