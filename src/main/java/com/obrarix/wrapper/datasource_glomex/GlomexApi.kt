/*
 * Retrofit description of the single Glomex endpoint: a GET on the base URL root that returns the
 * decoded video result wrapped in a raw Response.
 */
package com.obrarix.wrapper.datasource_glomex

import com.obrarix.wrapper.datasource_glomex.models.ApiVideoResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface GlomexApi {

    @GET("/")
    suspend fun getVideos(
        @Query("integration_id") integrationId: String,
        @Query("playlist_id") playlistId: String,
        @Query("current_url") currentUrl: String
    ): Response<ApiVideoResult>
}
