package com.obrarix.wrapper.datasourceMiddleware

import com.obrarix.wrapper.datasourceMiddleware.models.appConfig.ApiAppConfigResponse
import com.obrarix.wrapper.datasourceMiddleware.models.appConfig.ApiForMeConfigResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * Represents the REST api of the Google Storage middleware API that allows to receive commonly relevant data
 * like the application configuration and the 'for me' feed configuration.
 */
internal interface GoogleStorageApi {
    /**
     * Retrieves the application config used throughout the app.
     */
    @GET("app-configuration.json")
    suspend fun getAppConfig() : Response<ApiAppConfigResponse>

    /**
     * Retrieves the configuration for the 'for me' feed
     */
    @GET("forme.json")
    suspend fun getForMeConfig() : Response<ApiForMeConfigResponse>
}
