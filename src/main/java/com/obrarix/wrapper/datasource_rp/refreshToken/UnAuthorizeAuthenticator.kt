/*
 * Supplies an OkHttp authenticator that gets a new access token from the TokenProvider and replays
 * the request with a Bearer header. It counts the earlier responses in the chain so that it tries
 * only once, and it returns null to give up. The suspend token call runs under runBlocking, so the
 * OkHttp thread stays blocked until the call finishes.
 */
package com.obrarix.wrapper.datasource_rp.refreshToken

import android.util.Log
import com.obrarix.wrapper.interactor.repositories.user.TokenProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class UnAuthorizeAuthenticator(private val tokenProvider: TokenProvider) : Authenticator {

    companion object {
        private const val TAG = "UnAuthorizeAuthenticator"

        // The maximum number of authentication retries.
        private const val MAX_RETRY_COUNT = 1
    }

    /**
     * Example: the first 401 has no prior response, so the count is 0 and a refresh runs. If the
     * replay also fails, the count is 1 and null stops any further retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? = if (getRetryCount(response) == MAX_RETRY_COUNT) {
        null
    } else {
        runBlocking {
            // response code will be 401 if the access token is expired
            Log.d(TAG, "AccessToken was expired - Try getting new")

            val accessToken = tokenProvider.getAccessTokenFromRefreshTokenRequest()
            // A missing or blank token returns null, so the caller receives the failed response.
            if (accessToken.isNullOrBlank()) {
                null
            } else {
                // header replaces any existing Authorization value instead of adding a second one.
                response.request.newBuilder()
                    .header("Authorization", "Bearer $accessToken")
                    .build()
            }
        }
    }

    /**
     * Counts the responses linked before this one; a first answer gives 0, and redirects also add
     * to the count.
     */
    private fun getRetryCount(response: Response): Int {
        var result = 0
        var priorResponse = response.priorResponse
        while (priorResponse != null) {
            result++
            priorResponse = priorResponse.priorResponse
        }
        return result
    }
}
