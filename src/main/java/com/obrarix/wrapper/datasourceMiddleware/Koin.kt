/*
 * Registers the middleware data sources with Koin. One qualified definition supplies the
 * OkHttpClient. Singleton bindings map the feed, article and discover interfaces to
 * MiddlewareRemoteDataSource, and the app config interface to GoogleStorageDataSource.
 */
package com.obrarix.wrapper.datasourceMiddleware

import com.obrarix.wrapper.interactor.repositories.article.ArticleRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.config.AppConfigRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRemoteDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {
    private const val MW_OK_HTTP_QUALIFIER = "middleware-api-qualifier"

    val middlewareDataSourceModule: Module = module {
        // Declared as a factory, so each resolution builds a fresh client through
        // MwApiOkHttpClientFactory. The qualifier keeps these lookups apart from any other
        // OkHttpClient binding.
        factory(named(MW_OK_HTTP_QUALIFIER)) {
            MwApiOkHttpClientFactory(
                applicationContext = androidContext(),
                unAuthorizeAuthenticator = get()
            ).create()
        }
        // Each of the three interface bindings for MiddlewareRemoteDataSource constructs its own
        // instance, so the feed, article and discover sources are separate objects built with
        // identical arguments.
        single<FeedRemoteDataSource> {
            MiddlewareRemoteDataSource(
                environment = get(),
                okhttpClient = get(named(MW_OK_HTTP_QUALIFIER)),
                userDataSettings = get()
            )
        }
        single<AppConfigRemoteDataSource> {
            GoogleStorageDataSource(
                environment = get(),
                okhttpClient = get(named(MW_OK_HTTP_QUALIFIER)),
            )
        }
        single<ArticleRemoteDataSource> {
            MiddlewareRemoteDataSource(
                environment = get(),
                okhttpClient = get(named(MW_OK_HTTP_QUALIFIER)),
                userDataSettings = get()
            )
        }
        single<DiscoverRemoteDataSource> {
            MiddlewareRemoteDataSource(
                environment = get(),
                okhttpClient = get(named(MW_OK_HTTP_QUALIFIER)),
                userDataSettings = get()
            )
        }
    }
}
