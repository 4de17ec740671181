/*
 * Hooks token refresh into OkHttp. When a response asks for authentication, the authenticator
 * blocks on TokenProvider for a new access token and retries the original request with a replaced
 * Bearer header. The chain of prior responses limits this to a single retry.
 */
package com.obrarix.wrapper.datasource_rp.refresh_token

import android.util.Log

import com.obrarix.wrapper.interactor.repositories.user.TokenProvider

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class UnAuthorizeAuthenticator(private val tokenProvider: TokenProvider) : Authenticator {

    /**
     * OkHttp calls this on an authentication challenge; returning null stops retrying and hands
     * the failing response to the caller. runBlocking holds the OkHttp thread while the suspending
     * refresh runs.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Give up once a refreshed request has already been retried
        return if (getRetryCount(response) == MAX_RETRY_COUNT) {
            null
        } else runBlocking {
            Log.d(TAG, "AccessToken was expired - Try getting new")

            val newAccessToken = tokenProvider.getAccessTokenFromRefreshTokenRequest()

            if (newAccessToken.isNullOrBlank()) {
                null
            } else {
                // use new accessToken for new Request
                response.request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer $newAccessToken")
                    .build()
            }
        }
    }

    /**
     * Counts the earlier responses chained before this one. For example, a first 401 has no prior
     * response, so the count is 0 and a refresh happens. If the retry also gets a 401, its prior
     * response is the first one, so the count is 1, equal to MAX_RETRY_COUNT, and null is
     * returned.
     */
    private fun getRetryCount(response: Response): Int {
        var retryCount = 0
        var currentResponse: Response? = response

        while (currentResponse?.priorResponse != null) {
            retryCount++
            currentResponse = currentResponse.priorResponse
        }

        return retryCount
    }

    companion object {
        private const val MAX_RETRY_COUNT = 1
        private val TAG = UnAuthorizeAuthenticator::class.java.simpleName
    }
}
