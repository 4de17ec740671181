/*
 * Loads the latest podcast episode over HTTP and exposes it as a Flow of AppResult. A Retrofit
 * service is built lazily from the injected OkHttpClient and the base URL that Endpoint picks for
 * the environment. getLatestEpisode emits Loading first, then either the mapped call result or an
 * error when the url has no path. Work runs on the given dispatcher, IO by default.
 */
package com.obrarix.wrapper.datasource_podcast

import android.net.Uri
import android.util.Log
import com.obrarix.wrapper.datasource_podcast.mappers.toPodcastEpisode
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.feed.AudioInfo
import com.obrarix.wrapper.interactor.repositories.article.PodcastRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class PodcastEpisodeApiDataSource(
    val environment: Environment,
    okhttpClient: OkHttpClient,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PodcastRemoteDataSource {

    companion object {
        private const val TAG = "PodcastEpisodeApiDataSource"
        private const val BASE_URL = "https://cdn.julephosting.de/"
    }

    /**
     * Created on first access, so the Retrofit setup runs inside the flow on defaultDispatcher
     * when getLatestEpisode is first collected.
     */
    private val service: PodcastEpisodeApi by lazy {
        Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(Endpoint.forEnvironment(environment).baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(PodcastEpisodeApi::class.java)
    }

    override fun getLatestEpisode(url: String, id: Int): Flow<AppResult<AudioInfo.PodcastEpisode>> {
        return flow<AppResult<AudioInfo.PodcastEpisode>> {
            emit(AppResult.Loading())
            // The API is queried with the path part of the given url only
            Uri.parse(url).path?.let { path ->
                emit(
                    asPodCastApiResponse { service.getLatestEpisode(path) }
                        .toAppResult {
                            it.toPodcastEpisode(id)
                        }
                )
            } ?: emit(AppResult.Error(value = null, errorMessage = "getLatestEpisode url path is null. url: $url"))
        }.flowOn(defaultDispatcher)
    }

    /**
     * Thrown exceptions are logged and wrapped rather than propagated, so the flow still emits a
     * result.
     */
    private suspend fun <T : Any> asPodCastApiResponse(call: suspend () -> Response<T>): PodcastApiResponse<T> {
        return try {
            PodcastApiResponse.create(call())
        } catch (e: Exception) {
            Log.e(TAG, "asPodCastApiResponse error occurred", e)
            PodcastApiResponse.create(e)
        }
    }

    enum class Endpoint(
        val baseUrl: String
    ) {
        PROD(baseUrl = BASE_URL),
        DEV(baseUrl = BASE_URL);

        companion object {
            /**
             * The when is exhaustive without else, so a new ApiEndpoint value fails compilation
             * until mapped here.
             */
            fun forEnvironment(environment: Environment): Endpoint {
                return when (environment.apiEndpoint) {
                    Environment.ApiEndpoint.PROD -> PROD
                    Environment.ApiEndpoint.DEV -> DEV
                }
            }
        }
    }

}
