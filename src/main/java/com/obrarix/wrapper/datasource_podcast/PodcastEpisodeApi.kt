package com.obrarix.wrapper.datasource_podcast

import com.obrarix.wrapper.datasource_podcast.models.ApiPodcastEpisodeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PodcastEpisodeApi {
    /**
     * The whole relative URL is passed as an already-encoded path; slashes in it are kept
     * as path separators.
     */
    @GET("{path}")
    suspend fun getLatestEpisode(
        @Path("path", encoded = true) path: String
    ): Response<ApiPodcastEpisodeResponse>
}
