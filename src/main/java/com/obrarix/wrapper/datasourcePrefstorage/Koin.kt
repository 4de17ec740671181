package com.obrarix.wrapper.datasourcePrefstorage

import com.obrarix.wrapper.datasource_rp.RpApiOkHttpClientFactory
import com.obrarix.wrapper.interactor.repositories.article.PrefstorageRemoteDataSource
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {
    /**
     * The data source lookup must pass this same name to get this client.
     */
    private const val PREFSTORAGE_OK_HTTP_QUALIFIER = "prefstorage-api-qualifier"

    val prefstorageRemoteDataSourceModule = module {
        // The prefstorage acts for the logged-in user: its client sends the user's access token
        // and refreshes it on 401, like the rp api client.
        factory<OkHttpClient>(named(PREFSTORAGE_OK_HTTP_QUALIFIER)) {
            // A factory builds a new client per lookup; the single below resolves it only once.
            RpApiOkHttpClientFactory(get(), get()).create()
        }

        single<PrefstorageRemoteDataSource> {
            PrefstorageApiDataSource(
                environment = get(),
                okhttpClient = get(named(PREFSTORAGE_OK_HTTP_QUALIFIER)),
                userDataSettings = get()
            )
        }
    }
}
