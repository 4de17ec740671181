package com.obrarix.wrapper.datasource_podcast

import com.obrarix.wrapper.datasource_podcast.models.ApiPodcastEpisodeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PodcastEpisodeApi {
    /**
     * The whole relative URL is passed as a path segment; slashes in it are encoded by Retrofit
     * unless the caller avoids them.
     */
    @GET("{path}")
    suspend fun getLatestEpisode(
        @Path("path") path: String
    ): Response<ApiPodcastEpisodeResponse>
}
