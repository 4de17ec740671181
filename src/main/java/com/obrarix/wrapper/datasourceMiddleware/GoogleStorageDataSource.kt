/*
 * Fetches the app configuration and the 'for me' feed configuration with Retrofit and exposes each
 * as a Flow of AppResult. Each flow emits a loading state first. It then passes the call through
 * asMiddlewareApiResponse, turns that into an AppResult with the matching mapper, and emits it.
 * The service is built once per instance from the environment's storage endpoint, and flow work
 * runs on the injected dispatcher, which is IO by default.
 */
package com.obrarix.wrapper.datasourceMiddleware

import com.obrarix.wrapper.datasourceMiddleware.mappers.toAppConfig
import com.obrarix.wrapper.datasourceMiddleware.mappers.toForMeFeed
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.interactor.repositories.config.AppConfigRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Datasource fetching data from the Google Storage.
 */
class GoogleStorageDataSource(val environment: Environment, okhttpClient: OkHttpClient, private val defaultDispatcher : CoroutineDispatcher = Dispatchers.IO) : AppConfigRemoteDataSource {

    /**
     * The service is built on first use and then reused, so no Retrofit setup happens until a
     * config is first requested.
     */
    internal val service: GoogleStorageApi by lazy {
        Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(GoogleStorageEndpoint.forEnvironment(environment).baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(GoogleStorageApi::class.java)
    }

    override fun getAppConfig(): Flow<@JvmSuppressWildcards AppResult<AppConfig>> {
        // The flow is cold, so each collector triggers a new request.
        return flow {
            emit(AppResult.Loading())

            val result = asMiddlewareApiResponse { service.getAppConfig() }
                .toAppResult { it.toAppConfig() }

            emit(result)
        }.flowOn(defaultDispatcher)
    }

    override fun getForMeConfig(): Flow<@JvmSuppressWildcards AppResult<Feed>> {
        return flow {
            emit(AppResult.Loading())

            val result = asMiddlewareApiResponse { service.getForMeConfig() }
                .toAppResult { it.toForMeFeed() }

            emit(result)
        }.flowOn(defaultDispatcher)
    }

    /**
     * Maps a retrofit response containing a [T] and forwards the possible outcomes as [MiddlewareApiResponse].
     */
    private suspend fun <T> asMiddlewareApiResponse(call: suspend () -> Response<T>) : MiddlewareApiResponse<T> {
        // A thrown exception, such as a network or parsing failure, becomes a response value
        // instead of ending the flow with an error.
        return try {
            MiddlewareApiResponse.create(call())
        } catch (e: Exception) {
            MiddlewareApiResponse.create(e)
        }
    }
}
