/*
 * Registers the Koin bindings that provide the comments remote data source, backed by its own
 * qualified OkHttp client.
 */
package com.obrarix.wrapper.datasource_coral

import com.obrarix.wrapper.interactor.repositories.article.CommentsRemoteDataSource
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {
    val commentsRemoteDataSourceModule = module {
        // This is a factory, so each lookup builds a new client, and the name qualifier keeps it
        // apart from any other OkHttpClient binding.
        factory<OkHttpClient>(
            named(CORAL_OK_HTTP_QUALIFIER),
        ) {
            CoralApiOkHttpClientFactory().create()
        }

        // As a single, one data source is created per container, so the client factory runs only
        // once for it.
        single<CommentsRemoteDataSource> {
            CoralApiDataSource(
                environment = get(),
                okhttpClient = get(
                    named(CORAL_OK_HTTP_QUALIFIER),
                ),
            )
        }
    }

    private const val CORAL_OK_HTTP_QUALIFIER = "coral-api-qualifier"
}
