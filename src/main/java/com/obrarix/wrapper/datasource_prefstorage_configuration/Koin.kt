/*
 * Registers a Koin module that builds a dedicated OkHttpClient under a string qualifier and a
 * singleton CommentsConfigDataSource backed by RpPrefConfigDataSource, which receives the injected
 * Environment and that qualified client.
 */
package com.obrarix.wrapper.datasource_prefstorage_configuration

import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.interactor.repositories.config.CommentsConfigDataSource
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {

    private const val COMMENTS_CONFIG_OK_HTTP_QUALIFIER = "comments-config-api-qualifier"

    val commentsConfigModule = module {

        // A factory builds a new client on every lookup under this qualifier.
        factory<OkHttpClient>(named(COMMENTS_CONFIG_OK_HTTP_QUALIFIER)) {
            PrefstorageConfigApiOkHttpClientFactory().create()
        }

        single<CommentsConfigDataSource>() {
            RpPrefConfigDataSource(
                get<Environment>(),
                get<OkHttpClient>(named(COMMENTS_CONFIG_OK_HTTP_QUALIFIER))
            )
        }
    }
}
