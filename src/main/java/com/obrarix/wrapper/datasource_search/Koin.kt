/*
 * Defines a Koin module that builds the search API data source from an injected Environment,
 * UserDataSettings and its own named OkHttpClient.
 */
package com.obrarix.wrapper.datasource_search

import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.interactor.repositories.search.ApiRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {
    private const val SEARCH_OK_HTTP_QUALIFIER = "search-api-qualifier"

    /**
     * Module for registering the remote data source of the search API.
     * Requires:
     * - Environment
     * - UserDataSettings
     */
    val apiRemoteDataSourceModule = module {
        // The named qualifier keeps this client apart from other OkHttpClient bindings, and
        // factory builds a new client on each lookup.
        factory(named(SEARCH_OK_HTTP_QUALIFIER)) { RpApiOkHttpClientFactory().create() }

        // Declared as single, so one data source instance is shared for the container's lifetime.
        single<ApiRemoteDataSource> {
            RpApiRemoteDataSource(
                environment = get<Environment>(),
                okhttpClient = get<OkHttpClient>(named(SEARCH_OK_HTTP_QUALIFIER)),
                userDataSettings = get<UserDataSettings>()
            )
        }
    }
}
