package com.obrarix.wrapper.datasourcePrefstorage

import com.obrarix.wrapper.datasourcePrefstorage.models.ApiAddBookmark
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiAddLocation
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiArticleGiftData
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiArticleGiftId
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiBookmark
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiCommentsPage
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiLocation
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiOwnerInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Rest API of the prefstorage; paths are relative to the [PrefstorageApiDataSource.Endpoint] base
 * URL. Calls other than the comments act for the logged-in user, whose bearer token the client
 * adds.
 */
internal interface PrefstorageApi {

    /**
     * The article id fills the containerId path segment; the response is a list of comment pages.
     */
    @GET("general/articles/{containerId}/comments")
    suspend fun getComments(@Path("containerId") articleId: Int): Response<List<ApiCommentsPage>>

    /**
     * Locations, bookmarks and article shares of the logged-in user.
     */
    @GET("general/owner")
    suspend fun getOwnerInfo(): Response<ApiOwnerInfo>

    /**
     * Returning Response leaves non-2xx answers as values for the caller to map; network failures
     * still throw from the suspend call.
     */
    @POST("general/owner/locations")
    suspend fun addLocation(@Body location: ApiAddLocation): Response<ApiLocation>

    /**
     * The id fills the path segment; Response<Unit> carries no payload, so only the status shows
     * success.
     */
    @DELETE("general/owner/locations/{id}")
    suspend fun removeLocation(@Path("id") externalLocationId: Int): Response<Unit>

    /**
     * The body is converted to ApiBookmark only on success; an error answer stays in
     * Response.errorBody.
     */
    @POST("general/owner/bookmarks")
    suspend fun addBookmark(@Body bookmark: ApiAddBookmark): Response<ApiBookmark>

    /**
     * As with removeLocation, there is nothing to decode and the status alone reports the outcome.
     */
    @DELETE("general/owner/bookmarks/{id}")
    suspend fun removeBookmark(@Path("id") externalBookmarkId: Int): Response<Unit>

    /**
     * Creates a gift link for the article; the answer holds the article id and the link's hash.
     */
    @POST("general/owner/article-shares")
    suspend fun getGiftLinkData(@Body articleGiftId: ApiArticleGiftId): Response<ApiArticleGiftData>

    /**
     * Success without payload when the hash is a valid gift link for the article.
     */
    @GET("general/article-shares/{containerId}/{hash}")
    suspend fun validateGiftLink(
        @Path("containerId") articleId: Int,
        @Path("hash") hash: String
    ): Response<Unit>
}
