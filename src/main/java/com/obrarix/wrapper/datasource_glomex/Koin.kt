/*
 * Registers the Glomex API wiring in a Koin module, pairing a qualified OkHttpClient with one data
 * source that reads the Environment.
 */
package com.obrarix.wrapper.datasource_glomex

import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.interactor.repositories.feed.VideoRemoteDataSource
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {

    private const val GLOMEX_OK_HTTP_QUALIFIER = "glomex-api-qualifier"

    val videoRemoteDataSourceModule: Module = module {
        // This is a factory, so each lookup builds a new client, and the qualifier keeps it apart
        // from any other OkHttpClient definition.
        factory<OkHttpClient>(named(GLOMEX_OK_HTTP_QUALIFIER)) { GlomexApiOkHttpClientFactory().create() }
        single {
            // The cast makes Koin register the singleton under VideoRemoteDataSource rather than
            // under the concrete class.
            @Suppress("USELESS_CAST")
            GlomexApiDataSource(get<Environment>(), get(named(GLOMEX_OK_HTTP_QUALIFIER))) as VideoRemoteDataSource
        }
    }

}
