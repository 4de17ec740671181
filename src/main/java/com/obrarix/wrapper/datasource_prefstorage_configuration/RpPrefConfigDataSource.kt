/*
 * Supplies the comments configuration as a Flow. Each collection emits a Loading state, then
 * fetches the closed-state texts through a lazily built Retrofit service and emits the mapped
 * result. The base URL follows the environment's API endpoint, and the flow runs on the injected
 * dispatcher, IO by default. Exceptions thrown by the call are caught, logged and passed to
 * RpPrefstorageConfigResponse.create instead of escaping.
 */
package com.obrarix.wrapper.datasource_prefstorage_configuration

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import com.obrarix.wrapper.interactor.repositories.config.CommentsConfigDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RpPrefConfigDataSource(
    val environment: Environment,
    okhttpClient: OkHttpClient,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CommentsConfigDataSource {

    enum class Endpoint(val baseUrl: String) {
        PROD("https://psc.publisher.example/"),
        DEV("https://ps-cache-mt.publisher.example/");

        companion object {

            /**
             * The when has no else branch, so a new ApiEndpoint value must be mapped here before
             * it compiles.
             */
            fun forEnvironment(environment: Environment): Endpoint = when (environment.apiEndpoint) {
                Environment.ApiEndpoint.PROD -> PROD
                Environment.ApiEndpoint.DEV -> DEV
            }
        }
    }

    /**
     * Created on first access, so the base URL is chosen once and kept for this instance.
     */
    internal val service: PrefstorageConfigApi by lazy {
        val retrofit =
            Retrofit.Builder()
                .client(okhttpClient)
                .baseUrl(Endpoint.forEnvironment(environment).baseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
        retrofit.create<PrefstorageConfigApi>(PrefstorageConfigApi::class.java)
    }

    override fun getCommentsConfig(): Flow<AppResult<CommentsConfig>> {
        return flow {
            // Loading goes out before the request starts, so collectors always see it first.
            emit(AppResult.Loading())
            val apiResponse = asRpPrefstorageConfigResponseApiResponse { service.getClosedTexts() }
            // The lambda maps the body's closed headline and text into CommentsConfig; toAppResult
            // decides how other responses become results.
            val result = apiResponse.toAppResult {
                CommentsConfig(
                    title = it.stateTextClosedHeadline,
                    text = it.stateTextClosedText
                )
            }
            emit(result)
        }.flowOn(defaultDispatcher)
    }

    private suspend fun <T> asRpPrefstorageConfigResponseApiResponse(
        call: suspend () -> Response<T>
    ): RpPrefstorageConfigResponse<T> {
        // The returned Response and a thrown exception both go to create, so callers get one
        // response type either way.
        return try {
            RpPrefstorageConfigResponse.create(call())
        } catch (e: Exception) {
            Log.e(TAG, "asCommentsApiResponse error occurred", e)
            RpPrefstorageConfigResponse.create(e)
        }

    }

    companion object {
        private val TAG = RpPrefstorageConfigResponse::class.simpleName
    }
}
