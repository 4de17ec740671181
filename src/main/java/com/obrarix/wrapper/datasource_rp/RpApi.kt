/*
 * Declares three suspend Retrofit calls: fetching the user, posting a body to get user tokens, and
 * posting a body to revoke on logout.
 */
package com.obrarix.wrapper.datasource_rp

import com.obrarix.wrapper.datasource_rp.models.ApiAuthTokenBody
import com.obrarix.wrapper.datasource_rp.models.ApiUser
import com.obrarix.wrapper.datasource_rp.models.ApiUserTokens
import com.obrarix.wrapper.datasource_rp.models.LogoutBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface RpApi {

    @GET("oauth/user")
    suspend fun getUser(): Response<ApiUser>

    @POST("oauth/token")
    suspend fun getUserTokens(@Body apiUserTokenBody: ApiAuthTokenBody): Response<ApiUserTokens>

    /**
     * With a Unit body type, callers can act only on the response status.
     */
    @POST("oauth/revoke")
    suspend fun logout(@Body apiRefreshTokenBody: LogoutBody): Response<Unit>
}
