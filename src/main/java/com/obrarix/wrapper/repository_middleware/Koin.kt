/*
 * Declares one Koin module that binds each repository-facing interface to a concrete
 * implementation, building every implementation only from dependencies resolved out of the same
 * container through typed get<T>() calls. Nothing here holds state or calls the repositories. The
 * module only describes how to construct them, so it must be loaded into a Koin application
 * together with definitions for every requested data source, provider and config type. Each
 * definition is a single, so one instance is shared by everyone who asks for that interface.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.interactor.repositories.CachingDataRepository
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.article.ArticleLocalDataSource
import com.obrarix.wrapper.interactor.repositories.article.ArticleRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository
import com.obrarix.wrapper.interactor.repositories.article.CommentsRepository
import com.obrarix.wrapper.interactor.repositories.article.PodcastRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.article.PodcastRepository
import com.obrarix.wrapper.interactor.repositories.article.PrefstorageRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.cmp.CmpRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.cmp.CmpRepository
import com.obrarix.wrapper.interactor.repositories.config.AppConfigLocalDataSource
import com.obrarix.wrapper.interactor.repositories.config.AppConfigRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.config.AppConfigRepository
import com.obrarix.wrapper.interactor.repositories.config.CommentsConfigDataSource
import com.obrarix.wrapper.interactor.repositories.config.CommentsConfigRepository
import com.obrarix.wrapper.interactor.repositories.consent.ConsentLocalDataSource
import com.obrarix.wrapper.interactor.repositories.consent.ConsentRepository
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverLocalDataSource
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverRepository
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import com.obrarix.wrapper.interactor.repositories.feed.VideoRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.feed.VideoRepository
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseLocalDataSource
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository
import com.obrarix.wrapper.interactor.repositories.pushes.PushesDataSetting
import com.obrarix.wrapper.interactor.repositories.pushes.PushesProvider
import com.obrarix.wrapper.interactor.repositories.pushes.PushesRepository
import com.obrarix.wrapper.interactor.repositories.review.AppReviewLocalDataSource
import com.obrarix.wrapper.interactor.repositories.review.AppReviewRepository
import com.obrarix.wrapper.interactor.repositories.search.ApiRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.search.SearchRepository
import com.obrarix.wrapper.interactor.repositories.user.TokenProvider
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import com.obrarix.wrapper.interactor.repositories.user.UserLocalDataSource
import com.obrarix.wrapper.interactor.repositories.user.UserRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import com.obrarix.wrapper.interactor.repositories.weather.WeatherDataSource
import com.obrarix.wrapper.interactor.repositories.weather.WeatherProvider
import com.obrarix.wrapper.interactor.repositories.weather.WeatherRepository

import org.koin.dsl.module

import unnamed.RpCommentsConfigRepository

/**
 * Holds the module as a property so the application start-up can pass it to Koin when registering
 * its modules.
 */
object Koin {
    /**
     * Definitions are resolved lazily, so a type that no loaded module provides fails only when
     * its repository is first requested.
     */
    val middlewareRepositoryModule = module {

        // The explicit type argument on each get selects the binding by that exact type, and the
        // arguments must stay in the order the UserDataRepository constructor expects.
        single<UserRepository> {
            UserDataRepository(
                get<UserLocalDataSource>(),
                get<UserDataSettings>(),
                get<UserRemoteDataSource>(),
                get<PrefstorageRemoteDataSource>(),
                get<TokenProvider>()
            )
        }

        // Registered under WeatherProvider, not WeatherRepository, so the WeatherRepository this
        // implementation receives comes from a separate definition and is not this object.
        single<WeatherProvider> {
            CachedWeatherRepository(
                get<WeatherRepository>(),
                get<WeatherDataSource>()
            )
        }
        // Callers asking for AppConfigRepository get this one shared instance for the lifetime of
        // the Koin application.
        single<AppConfigRepository> {
            AppConfigDataRepository(
                get<AppConfigLocalDataSource>(),
                get<AppConfigRemoteDataSource>()
            )
        }
        // Receives AppConfigRemoteDataSource directly rather than the AppConfigRepository bound
        // above, so feed code reaches the remote config source without going through that
        // repository.
        single<FeedRepository> {
            FeedDataRepository(
                get<FeedLocalDataSource>(),
                get<FeedRemoteDataSource>(),
                get<CachingDataRepository>(),
                get<AppConfigRemoteDataSource>()
            )
        }

        single<ArticleRepository> {
            ArticleDataRepository(
                get<ArticleLocalDataSource>(),
                get<ArticleRemoteDataSource>()
            )
        }

        // Shares the PrefstorageRemoteDataSource type with UserDataRepository, so both get
        // whatever instance the container supplies for it, which is one object if that type is
        // itself a single.
        single<CommentsRepository> {
            CommentsDataRepository(
                get<PrefstorageRemoteDataSource>()
            )
        }

        // The only implementation here that comes from outside this package, imported from
        // unnamed. It depends on SettingsDataRepository in addition to its config data source.
        single<CommentsConfigRepository> {
            RpCommentsConfigRepository(
                get<CommentsConfigDataSource>(),
                get<SettingsDataRepository>()
            )
        }

        single<PodcastRepository> {
            PodcastDataRepository(
                get<PodcastRemoteDataSource>()
            )
        }
        // Like the feed repository, this takes CachingDataRepository, so both work against the
        // instance the container resolves for that type.
        single<DiscoverRepository> {
            DiscoverDataRepository(
                get<DiscoverLocalDataSource>(),
                get<DiscoverRemoteDataSource>(),
                get<CachingDataRepository>()
            )

        }
        // Takes TenantConfig, so pushes depend on tenant configuration being registered before
        // this repository is first resolved.
        single<PushesRepository> {
            PushDataRepository(
                get<PushesProvider>(),
                get<PushesDataSetting>(),
                get<TenantConfig>()
            )
        }

        single<PurchaseRepository> {
            PurchaseDataRepository(
                get<PurchaseLocalDataSource>(),
                get<PurchaseRemoteDataSource>()
            )
        }

        single<AppReviewRepository> {
            AppReviewDataRepository(
                get<AppReviewLocalDataSource>()
            )
        }

        single<SearchRepository> {
            SearchDataRepository(
                get<ApiRemoteDataSource>()
            )
        }

        single<CmpRepository> {
            CmpDataRepository(
                get<CmpRemoteDataSource>()
            )
        }

        single<ConsentRepository> {
            ConsentDataRepository(
                get<ConsentLocalDataSource>()
            )
        }

        // Bound as the sole VideoRepository. Replacing the implementation only requires changing
        // this constructor call, provided it still accepts a VideoRemoteDataSource.
        single<VideoRepository> {
            GlomexVideoRepository(
                get<VideoRemoteDataSource>()
            )
        }
    }
}
