/*
 * Wires the podcast episode data source with its own OkHttpClient. The client is registered under
 * a private qualifier so it does not collide with other OkHttpClient bindings.
 */
package com.obrarix.wrapper.datasource_podcast

import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.interactor.repositories.article.PodcastRemoteDataSource
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {
    private const val PODCAST_OK_HTTP_QUALIFIER = "podcast-api-qualifier"

    val podcastRemoteDataSourceModule = module {
        // A factory builds a new client per lookup, and the single data source takes one at
        // creation.
        factory<OkHttpClient>(named(PODCAST_OK_HTTP_QUALIFIER)) {
            PodcastEpisodeApiOkHttpClientFactory().create()
        }

        single<PodcastRemoteDataSource> {
            PodcastEpisodeApiDataSource(
                environment = get<Environment>(),
                okhttpClient = get(qualifier = named(PODCAST_OK_HTTP_QUALIFIER))
            )
        }
    }
}
