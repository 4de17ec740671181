/*
 * Implements the remote user source on top of a Retrofit service built lazily from the environment
 * and a stored production-API flag. Each public call returns a cold flow. The flow emits Loading,
 * runs the request through asRpApiResponse so thrown exceptions become a response value, then
 * emits an AppResult mapped from that value. The work runs on defaultDispatcher through flowOn,
 * which is Dispatchers.IO unless another dispatcher is passed.
 */
package com.obrarix.wrapper.datasource_rp

import android.util.Log
import com.obrarix.wrapper.datasource_rp.mappers.toUser
import com.obrarix.wrapper.datasource_rp.mappers.toUserTokens
import com.obrarix.wrapper.datasource_rp.models.ApiAuthTokenBody
import com.obrarix.wrapper.datasource_rp.models.LogoutBody
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.user.User
import com.obrarix.wrapper.entities.user.UserTokens
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import com.obrarix.wrapper.interactor.repositories.user.UserRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RpApiDataSource(
    val environment: Environment,
    okhttpClient: OkHttpClient,
    private val userDataSettings: UserDataSettings,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : UserRemoteDataSource {

    /**
     * Built on first use. runBlocking holds the calling thread until the setting's first value
     * arrives, and the chosen base URL then stays fixed for this instance, so later changes to
     * useProdApi have no effect here.
     */
    private val service by lazy {
        val isProdApi = runBlocking { userDataSettings.useProdApi().first() }
        Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(Endpoint.forEnvironment(environment, isProdApi).baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(RpApi::class.java)
    }

    override fun getUser(): Flow<AppResult<User>> = flow {
        emit(AppResult.Loading())
        val apiResponse = asRpApiResponse {
            service.getUser()
        }
        // The mapper is passed as a lambda, so toUser runs on the response body only when
        // toAppResult calls it.
        emit(apiResponse.toAppResult { toUser() })
    }.flowOn(defaultDispatcher)

    override fun getUserTokens(
        authorizationCode: String,
        codeVerifier: String
    ): Flow<AppResult<UserTokens>> = flow {
        emit(AppResult.Loading())
        val apiResponse = asRpApiResponse {
            service.getUserTokens(
                ApiAuthTokenBody(
                    authorizationCode = authorizationCode,
                    codeVerifier = codeVerifier
                )
            )
        }
        emit(apiResponse.toAppResult { toUserTokens() })
    }.flowOn(defaultDispatcher)

    override fun logout(refreshToken: String): Flow<AppResult<Unit>> = flow {
        emit(AppResult.Loading())
        // The else branch covers every other response kind, such as a reply with a body, and
        // treats it as a completed logout.
        when (val apiEmptyResponse = asRpApiResponse {
            service.logout(
                LogoutBody(refreshToken)
            )
        }) {
            is ApiEmptyResponse -> emit(AppResult.Success(Unit))
            is ApiErrorResponse -> {
                // An "Invalid refresh token" error from the server still counts as a successful logout.
                if (apiEmptyResponse.errorMessage == ERROR_MSG_INVALID_REFRESH_TOKEN) {
                    emit(AppResult.Success(Unit))
                } else {
                    // Any other server message is passed on unchanged, with Unit as the value.
                    emit(
                        AppResult.Error(
                            value = Unit,
                            errorMessage = apiEmptyResponse.errorMessage
                        )
                    )
                }
            }
            else -> emit(AppResult.Success(Unit))
        }
    }.flowOn(defaultDispatcher)

    /**
     * Each Exception thrown while running apiCall is logged and turned into an RpApiResponse by
     * create, so the flows above receive a value instead of a throw.
     */
    private suspend fun <T> asRpApiResponse(
        apiCall: suspend () -> Response<T>
    ): RpApiResponse<T> = try {
        RpApiResponse.create(apiCall())
    } catch (e: Exception) {
        Log.e(TAG, "asRpApiResponse error occurred", e)
        RpApiResponse.create(e)
    }

    companion object {
        private const val TAG = "RpApiDataSource"
        /**
         * Matched by exact string equality in logout, so any change to the server's wording or
         * letter case makes that reply count as a failed logout.
         */
        private const val ERROR_MSG_INVALID_REFRESH_TOKEN = "Invalid refresh token"
    }
}
