/*
 * Declares the Retrofit call that posts the refresh-token body and returns the user's tokens
 * wrapped in a Retrofit Response.
 */
package com.obrarix.wrapper.datasource_rp.refreshToken

import com.obrarix.wrapper.datasource_rp.models.ApiRefreshTokenBody
import com.obrarix.wrapper.datasource_rp.models.ApiUserTokens
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Rest API communication
 */
interface RefreshTokenApi {

    /**
     * This is a relative path, resolved against the base URL of the Retrofit instance that builds
     * this interface.
     */
    @POST("oauth/token")
    suspend fun refreshUserToken(
        @Body apiRefreshTokenBody: ApiRefreshTokenBody
    ): Response<ApiUserTokens>
}
