/*
 * Turns a search API into a Flow of AppResult states. The Retrofit service is built lazily on
 * first use, and the base URL is picked then from the environment and the first value of the
 * prod-API preference. Each search emits Loading, then runs the HTTP call through
 * SearchApiResponse, which sorts the response or any thrown exception into empty, success or
 * error. Only a success body is mapped into a SearchResult. The flow runs on the injected
 * dispatcher, IO by default.
 */
package com.obrarix.wrapper.datasource_search

import com.obrarix.wrapper.datasource_search.mappers.toSearchTeaser
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.feed.search.SearchResult
import com.obrarix.wrapper.entities.feed.search.SortOrder
import com.obrarix.wrapper.interactor.repositories.search.ApiRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RpApiRemoteDataSource(
    val environment: Environment,
    okhttpClient: OkHttpClient,
    private val userDataSettings: UserDataSettings,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ApiRemoteDataSource {
    /**
     * Lazy means the preference is read once per instance, so a later change to useProdApi does
     * not move this instance to another base URL.
     */
    private val service by lazy {
        // runBlocking suspends nothing here; it blocks the current thread until the preference
        // flow emits. Because service is first touched inside the flow, that thread belongs to
        // defaultDispatcher.
        val useProdApi = runBlocking {
            userDataSettings.useProdApi().first()
        }
        Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(Endpoint.forEnvironment(environment, useProdApi).baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(RpApi::class.java)
    }

    override fun search(query: String, page: Int, sortOrder: SortOrder): Flow<AppResult<SearchResult>> =
        flow<AppResult<SearchResult>> {
            emit(AppResult.Loading())
            // A missing overview or docCount gives a total of 0, a null result list gives an empty
            // list, and teasers whose mapping returns null are dropped.
            emit(
                asMiddlewareApiResponse { service.search(query, page, sortOrder.apiValue) }
                    .toAppResult { response -> SearchResult(
                        totalNumberOfResults = response.overview?.article?.docCount ?: 0,
                        results = response.searchResults?.mapNotNull { it.toSearchTeaser() } ?: emptyList()
                    ) }
            )
        }.flowOn(defaultDispatcher)


    /**
     * Exceptions thrown by the call, such as network or JSON parse failures, become an error
     * response carrying the exception message, so they reach the collector as a value and do not
     * escape the flow.
     */
    private suspend fun <T> asMiddlewareApiResponse(call: suspend () -> Response<T>): SearchApiResponse<T> =
        try {
            SearchApiResponse.create(call())
        } catch (e: Exception) {
            SearchApiResponse.create(e)
        }
}
