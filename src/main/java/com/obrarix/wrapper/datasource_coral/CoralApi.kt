/*
 * Retrofit service declaration with one suspend GET that fetches an article's comment pages,
 * putting the article id into the containerId path segment.
 */
package com.obrarix.wrapper.datasource_coral

import com.obrarix.wrapper.datasource_coral.models.ApiCommentsPage
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CoralApi {

    @GET("general/articles/{containerId}/comments")
    suspend fun getComments(@Path("containerId") articleId: Int): Response<List<ApiCommentsPage>>
}
