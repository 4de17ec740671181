/*
 * Declares the Retrofit calls for fetching a comment JWT and a paged article search, each
 * returning a raw Response so its status can be checked.
 */
package com.obrarix.wrapper.datasource_search

import com.obrarix.wrapper.datasource_search.models.ApiJwtResult
import com.obrarix.wrapper.datasource_search.models.ApiSearchResults
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RpApi {
    /**
     * Retrofit URL-encodes each path value, so a username or email with special characters stays
     * one segment.
     */
    @GET("comment/jwt/{userid}/{username}/{email}")
    suspend fun getJwtToken(
        @Path(value = "userid") userid: String,
        @Path(value = "username") username: String,
        @Path(value = "email") email: String): Response<ApiJwtResult>

    /**
     * The search text travels as a path segment, and only sort goes in the query string.
     */
    @GET("api/content/v1/search/{query}/{page}/article")
    suspend fun search(
        @Path("query") query: String,
        @Path("page") page: Int,
        @Query("sort") sort: String
    ): Response<ApiSearchResults>
}
