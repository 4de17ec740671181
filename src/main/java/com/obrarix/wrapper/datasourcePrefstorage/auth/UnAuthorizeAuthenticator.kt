/*
 * Gets OkHttp a re-signed request after an authentication challenge. It asks the token provider
 * for a fresh access token and repeats the original request with a Bearer header, stopping after
 * one retry.
 */
package com.obrarix.wrapper.datasourcePrefstorage.auth

import android.util.Log
import com.obrarix.wrapper.interactor.repositories.user.TokenProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class UnAuthorizeAuthenticator(
  private val tokenProvider: TokenProvider
) : Authenticator {

  override fun authenticate(route: Route?, response: Response): Request? {
    // retry at most once
    if (response.getRetryCount() == MAX_RETRY_COUNT) return null

    return runBlocking {
      Log.d(TAG, "AccessToken was expired - Try getting new")
      val newAccessToken = tokenProvider.getAccessTokenFromRefreshTokenRequest()

      if (!newAccessToken.isNullOrBlank()) {
        response.request.newBuilder()
          .header("Authorization", "Bearer $newAccessToken")
          .build()
      } else {
        null
      }
    }
  }

  /**
   * Counts the earlier responses in the chain. The first 401 has no prior response, giving 0, so a
   * retry is allowed; a 401 on the retried request has one prior response, giving 1, so OkHttp
   * gives up.
   */
  private fun Response.getRetryCount(): Int {
    var result = 0
    var response = priorResponse
    while (response != null) {
      result++
      response = response.priorResponse
    }
    return result
  }

  companion object {
    private const val MAX_RETRY_COUNT = 1
    private const val TAG = "UnAuthorizeAuthenticator"
  }

}
