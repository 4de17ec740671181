/*
 * Retrofit endpoint that posts the refresh-token body to oauth/token and returns the raw Response,
 * so callers can read the status and error body.
 */
package com.obrarix.wrapper.datasource_rp.refresh_token

import com.obrarix.wrapper.datasource_rp.models.ApiRefreshTokenBody
import com.obrarix.wrapper.datasource_rp.models.ApiUserTokens
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenApi {

    @POST("oauth/token")
    suspend fun refreshUserToken(@Body refreshTokenBody: ApiRefreshTokenBody): Response<ApiUserTokens>
}
