/*
 * Builds the OkHttp client for the RP API: an interceptor adds a bearer Authorization header from
 * the latest stored access token, and the injected authenticator handles unauthorized responses.
 * The token sits in a StateFlow so each request reads it synchronously without suspending.
 */
package com.obrarix.wrapper.datasource_rp

import com.obrarix.wrapper.datasource_rp.refreshToken.UnAuthorizeAuthenticator
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

internal class RpApiOkHttpClientFactory(
    userDataSettings: UserDataSettings,
    private val unAuthorizeAuthenticator: UnAuthorizeAuthenticator
) {
    /**
     * Collected eagerly on the IO dispatcher from construction onward; until the first value
     * arrives it holds an empty string, so early requests go out without a header.
     */
    private val accessToken: StateFlow<String> = userDataSettings.getAccessToken()
        .stateIn(GlobalScope + Dispatchers.IO, SharingStarted.Eagerly, "")

    fun create(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.addRpAuthHeader(accessToken.value) }
        clientBuilder.authenticator(unAuthorizeAuthenticator)
        return clientBuilder.build()
    }
}

internal fun Interceptor.Chain.addRpAuthHeader(accessToken: String): Response {
    val authRequest =
        if (!accessToken.isBlank()) {
            request().newBuilder()
                .method(this.request().method, this.request().body)
                .header(
                    "Authorization",
                    "Bearer $accessToken"
                )
                .build()
        } else this.request()
    return proceed(authRequest)
}
