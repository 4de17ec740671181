/*
 * Declares the middleware service endpoints as Retrofit suspend GET calls. Each returns the raw
 * Response, so callers can inspect status and body, as MiddlewareApiResponse.create does. The
 * paths are relative, so they resolve against whatever base URL the Retrofit instance is built
 * with.
 */
package com.obrarix.wrapper.datasourceMiddleware

import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiArticle
import com.obrarix.wrapper.datasourceMiddleware.models.discover.ApiDiscoverResponse
import com.obrarix.wrapper.datasourceMiddleware.models.feed.ApiTeaserResponse
import com.obrarix.wrapper.datasourceMiddleware.models.feed.breakingNews.ApiBreakingNews
import com.obrarix.wrapper.datasourceMiddleware.models.feed.topicalChips.ApiTopicalChipsResponse
import com.obrarix.wrapper.datasourceMiddleware.models.feed.traffic.ApiTrafficWarning
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface MiddlewareApi {

    @GET("traffic/last")
    suspend fun getTraffic(): Response<List<ApiTrafficWarning>>

    @GET("start-page")
    suspend fun getHomeFeed(): Response<ApiTeaserResponse>

    @GET("topical-chips")
    suspend fun getTopicalChips(): Response<ApiTopicalChipsResponse>

    @GET("discover")
    suspend fun getDiscover(): Response<ApiDiscoverResponse>

    @GET("breaking-news")
    suspend fun getBreakingNews(): Response<ApiBreakingNews>

    @GET("article/{id}")
    suspend fun getArticle(
        @Path("id") id: Int
    ): Response<ApiArticle>

    /**
     * Retrofit fills placeholders by name, not by argument order, so cityIndexPageId fills the
     * first segment and districtName the second. For example, ("mitte", "42") requests
     * district/42/mitte.
     */
    @GET("district/{indexPageId}/{name}")
    suspend fun getDistrictPage(
        @Path("name") districtName: String,
        @Path("indexPageId") cityIndexPageId: String
    ): Response<ApiTeaserResponse>

    @GET("index-page/{indexId}")
    suspend fun getIndexPage(
        @Path("indexId") indexId: String,
    ): Response<ApiTeaserResponse>

    companion object {
        const val VERSION = "v1"
    }
}
