/*
 * Fetches a Glomex playlist and streams it as app results. Each collection of getVideos emits
 * Loading, calls the Retrofit service, folds the Response or any thrown exception into a
 * GlomexApiResponse, and then emits one mapped AppResult. The service is built from the injected
 * OkHttp client and the base URL that Endpoint picks for the environment. Work upstream of flowOn
 * runs on the given dispatcher, which is IO by default.
 */
package com.obrarix.wrapper.datasource_glomex

import android.util.Log
import com.obrarix.wrapper.datasource_glomex.mapper.toGlomexVideo
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.GlomexVideo
import com.obrarix.wrapper.interactor.repositories.feed.VideoRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class GlomexApiDataSource(
    val environment: Environment,
    okhttpClient: OkHttpClient,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : VideoRemoteDataSource {

    /**
     * Built on first access, so the first request pays the setup cost; the lenient Moshi converter
     * tolerates loosely formed JSON.
     */
    internal val service: GlomexApi by lazy {
        Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(Endpoint.forEnvironment(environment).baseUrl)
            .addConverterFactory(MoshiConverterFactory.create().asLenient())
            .build()
            .create(GlomexApi::class.java)
    }

    override fun getVideos(integrationId: String, playlistId: String): Flow<AppResult<List<GlomexVideo>>> = flow {
        emit(AppResult.Loading())
        val result = asGlomexApiResponse {
            service.getVideos(integrationId, playlistId, "ga.de")
        }
        emit(
            result.toAppResult {
                // Videos that toGlomexVideo maps to null are dropped, so the list can be shorter
                // than the response.
                it.videos.mapNotNull {
                    it.toGlomexVideo()
                }
            }
        )
    }.flowOn(defaultDispatcher)

    /**
     * Any exception from the call, such as a network or parsing failure, becomes an
     * ApiErrorResponse instead of ending the flow with an error.
     */
    private suspend fun <T> asGlomexApiResponse(call: suspend () -> Response<T>): GlomexApiResponse<T> {
        return try {
            val response = call()
            GlomexApiResponse.create(response)
        } catch (e: Exception) {
            Log.e(TAG, "asGlomexApiResponse error occurred", e)
            GlomexApiResponse.create(e)
        }
    }

    enum class Endpoint(val baseUrl: String) {
        PROD("https://integration-cloudfront-eu-west-1.mes.glomex.cloud"),
        DEV("https://integration-cloudfront-eu-west-1.mes.glomex.cloud");

        companion object {
            fun forEnvironment(environment: Environment) = when (environment.apiEndpoint) {
                Environment.ApiEndpoint.PROD -> PROD
                Environment.ApiEndpoint.DEV -> DEV
            }
        }
    }

    companion object {
        private const val TAG = "GlomexApiDataSource"
    }
}
