/*
 * Registers the interactor layer's use cases with the Koin dependency-injection container so that
 * callers can obtain them by type. Every entry is a factory, so each lookup builds a new use case,
 * and every use case it depends on is also built anew for that lookup rather than shared.
 * Repositories, data sources, providers and TenantConfig are requested by type but not defined in
 * this block; another module loaded into the same Koin application must provide them before any of
 * these use cases is requested. Koin resolves definitions only when they are requested, so their
 * order in the block does not matter.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.build_config.VersionUseCase

import com.obrarix.interactor.device.DeviceInfoUseCase
import com.obrarix.interactor.usecases.article.AddRemoteBookmarkUseCase
import com.obrarix.interactor.usecases.article.AppReviewUseCase
import com.obrarix.interactor.usecases.article.ArticlePreferCacheUseCase
import com.obrarix.interactor.usecases.article.ArticleReadingTimeEstimationUseCase
import com.obrarix.interactor.usecases.article.ArticleUseCase
import com.obrarix.interactor.usecases.article.CommentsUseCase
import com.obrarix.interactor.usecases.article.GetArticleGiftDataUseCase
import com.obrarix.interactor.usecases.article.LiveblogUseCase
import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.article.RemoveRemoteBookmarkUseCase
import com.obrarix.interactor.usecases.article.ShowPayWallForOnBoardingUseCase
import com.obrarix.interactor.usecases.article.ShowPayWallUseCase
import com.obrarix.interactor.usecases.article.SingleBookmarkUseCase
import com.obrarix.interactor.usecases.article.ValidateArticleGiftLinkUseCase
import com.obrarix.interactor.usecases.audio.AudioPlayerUseCase
import com.obrarix.interactor.usecases.cmp.InitCmpConsentUseCase
import com.obrarix.interactor.usecases.consent.ConsentUseCase
import com.obrarix.interactor.usecases.discover.DiscoverFeedUseCase
import com.obrarix.interactor.usecases.feed.CheckNewsUseCase
import com.obrarix.interactor.usecases.feed.GetAllNewsUseCase
import com.obrarix.interactor.usecases.feed.GetForMeConfigUseCase
import com.obrarix.interactor.usecases.feed.GetIndexPageItemsUseCase
import com.obrarix.interactor.usecases.feed.GetLocationNewsUseCase
import com.obrarix.interactor.usecases.feed.GetNewsUseCase
import com.obrarix.interactor.usecases.feed.GetTopicalChipsUseCase
import com.obrarix.interactor.usecases.feed.items.AlertsUseCase
import com.obrarix.interactor.usecases.feed.items.DebugValuesUseCase
import com.obrarix.interactor.usecases.feed.items.DeleteFeedInRangeUseCase
import com.obrarix.interactor.usecases.feed.items.DistrictUseCase
import com.obrarix.interactor.usecases.feed.items.EnjoyUseCase
import com.obrarix.interactor.usecases.feed.items.EventsUseCase
import com.obrarix.interactor.usecases.feed.items.FootballClubsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeEnjoySettingsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeEventsSettingsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeMoviesSettingsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMePodcastSettingsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMePodcastUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeTripsSettingsUseCase
import com.obrarix.interactor.usecases.feed.items.GetRecommendedNewsUseCase
import com.obrarix.interactor.usecases.feed.items.LocalSportsUseCase
import com.obrarix.interactor.usecases.feed.items.LocationUseCase
import com.obrarix.interactor.usecases.feed.items.MoviesUseCase
import com.obrarix.interactor.usecases.feed.items.PodcastEpisodesUseCase
import com.obrarix.interactor.usecases.feed.items.SubscribeAllPushesUseCase
import com.obrarix.interactor.usecases.feed.items.TopicsUseCase
import com.obrarix.interactor.usecases.feed.items.TrafficUseCase
import com.obrarix.interactor.usecases.feed.items.TripsUseCase
import com.obrarix.interactor.usecases.feed.items.WeatherUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetCustomAppearanceUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetNavigationLogoAppearanceUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetPaywallSegmentsUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetProductInfosUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetProductTermsUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetRemoteConfigUseCase
import com.obrarix.interactor.usecases.remoteConfig.SaveRemoteConfigUseCase
import com.obrarix.interactor.usecases.search.SearchUseCase
import com.obrarix.interactor.usecases.settings.AppAppearanceUseCase
import com.obrarix.interactor.usecases.settings.BookmarksUseCase
import com.obrarix.interactor.usecases.settings.CleverPushIdUseCase
import com.obrarix.interactor.usecases.settings.CommentConfigUseCase
import com.obrarix.interactor.usecases.settings.LastReadUseCase
import com.obrarix.interactor.usecases.settings.PushSettingsUseCase
import com.obrarix.interactor.usecases.synchronisation.PushesSynchronizationUseCase
import com.obrarix.interactor.usecases.synchronisation.UserSynchronizationUseCase
import com.obrarix.interactor.usecases.tracking.AppStartTrackingUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.AddBookmarksUseCase
import com.obrarix.interactor.usecases.user.AddLocationUseCase
import com.obrarix.interactor.usecases.user.ChangeApiUseCase
import com.obrarix.interactor.usecases.user.FontSizeUseCase
import com.obrarix.interactor.usecases.user.FormeOnboardingUseCase
import com.obrarix.interactor.usecases.user.GetOwnerInfoUseCase
import com.obrarix.interactor.usecases.user.GetRemoteBookmarksUseCase
import com.obrarix.interactor.usecases.user.GetUnsyncedAddedBookmarksUseCase
import com.obrarix.interactor.usecases.user.GetUnsyncedDeletedBookmarksUseCase
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.interactor.usecases.user.IsArticleFreeUseCase
import com.obrarix.interactor.usecases.user.IsPlusUserUseCase
import com.obrarix.interactor.usecases.user.IsPremiumUserUseCase
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.interactor.usecases.user.StoreFreeArticleIdUseCase
import com.obrarix.interactor.usecases.user.TokenInvalidatedUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.interactor.usecases.user.UserLogoutUseCase
import com.obrarix.interactor.usecases.user.UserSetLoggedInUseCase
import com.obrarix.interactor.usecases.video.GetGlomexVideosUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.interactor.repositories.CachingDataRepository
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository
import com.obrarix.wrapper.interactor.repositories.article.CommentsRepository
import com.obrarix.wrapper.interactor.repositories.article.PodcastRepository
import com.obrarix.wrapper.interactor.repositories.audioPlayer.AudioPlayer
import com.obrarix.wrapper.interactor.repositories.buildConfig.BuildConfigProvider
import com.obrarix.wrapper.interactor.repositories.config.AppConfigRepository
import com.obrarix.wrapper.interactor.repositories.config.CommentsConfigRepository
import com.obrarix.wrapper.interactor.repositories.config.RemoteConfigDataSource
import com.obrarix.wrapper.interactor.repositories.device.DeviceInfoProvider
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverRepository
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import com.obrarix.wrapper.interactor.repositories.feed.VideoRepository
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository
import com.obrarix.wrapper.interactor.repositories.pushes.PushesRepository
import com.obrarix.wrapper.interactor.repositories.review.AppReviewRepository
import com.obrarix.wrapper.interactor.repositories.search.SearchRepository
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import com.obrarix.wrapper.interactor.repositories.weather.WeatherProvider

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The module is held as a property of a singleton object so that startup code can pass
 * Koin.interactorModule into the Koin application's module list; building the module only records
 * definitions and creates no use case.
 */
object Koin {

    /**
     * Dependency injection for UseCases interactor module
     */
    val interactorModule: Module = module {
        // get<T>() looks up the definition registered for exactly that type. If none exists, Koin
        // throws when this lambda runs, which is when the use case is first requested, not when
        // the module is loaded. The trailing commas inside these calls are legal Kotlin and change
        // nothing.
        factory { UserDataUseCase(get<UserRepository>(), ) }
        factory { UserIsLoggedInUseCase(get<UserDataSettings>(), ) }
        factory { UserSetLoggedInUseCase(get<UserDataSettings>(), ) }
        factory { UserLogoutUseCase(get<UserRepository>(), ) }
        // Each time UserSynchronizationUseCase is resolved, a fresh UserIsLoggedInUseCase is built
        // from the definition above and wired to UserDataSettings. It is not the same object that
        // another caller received from its own lookup.
        factory { UserSynchronizationUseCase(get<UserRepository>(), get<UserIsLoggedInUseCase>()) }
        factory { TokenInvalidatedUseCase(get<UserRepository>()) }
        // factoryOf takes the constructor reference and resolves every constructor parameter by
        // its declared type. Adding a parameter therefore only needs a matching definition in the
        // container, whereas the explicit lambdas elsewhere must be edited by hand when a
        // constructor changes.
        factoryOf(::IsPlusUserUseCase)
        factoryOf(::IsPremiumUserUseCase)
        factoryOf(::GetUserStatusUseCase)
        // GetNewsUseCase needs CheckNewsUseCase, which is declared on the next line; this works
        // because the lookup happens when the lambda runs. Requesting GetAllNewsUseCase builds
        // four new use case objects in a chain: GetAllNewsUseCase, GetNewsUseCase,
        // CheckNewsUseCase and GetLocationNewsUseCase.
        factory { GetNewsUseCase(get<FeedRepository>(), get<CheckNewsUseCase>(), ) }
        // The arguments are passed by position, so their order must follow CheckNewsUseCase's
        // parameter list. Because get<T>() returns T, swapping two arguments of different types
        // fails to compile instead of wiring the wrong object.
        factory { CheckNewsUseCase(get<FeedRepository>(), get<ArticleRepository>(), get<CachingDataRepository>(), get<GetLocationNewsUseCase>()) }
        factoryOf(::GetLocationNewsUseCase)
        factory { GetAllNewsUseCase(get<FeedRepository>(), get<GetNewsUseCase>(), ) }
        factory { GetTopicalChipsUseCase(get<FeedRepository>(), ) }
        factory { LocationUseCase(get<FeedRepository>(), get<PushesRepository>(), get<UserRepository>(), ) }
        factory { AddLocationUseCase(get<UserRepository>(), ) }
        factory { GetForMeConfigUseCase(get<FeedRepository>(), ) }
        factory { FormeOnboardingUseCase(get<UserDataSettings>(), ) }
        // Each ForMe settings use case gets its own ForMeSettingsVisibilityUseCase from the
        // factoryOf definition further down. Nothing held inside that object is shared between,
        // for example, the Enjoy and Movies settings use cases.
        factory { ForMeSettingsConfiguredUseCase(get<SettingsDataRepository>(), get<ForMeSettingsVisibilityUseCase>(), ) }
        factory { DistrictUseCase(get<FeedRepository>(), ) }
        factory { EnjoyUseCase(get<FeedRepository>(), ) }
        factory { ForMeEnjoySettingsUseCase(get<SettingsDataRepository>(), get<ForMeSettingsVisibilityUseCase>(), ) }
        // Among the explicit lambdas here, TenantConfig is injected into exactly three use cases:
        // MoviesUseCase, TripsUseCase and SubscribeAllPushesUseCase. A change to how TenantConfig
        // is defined reaches all three.
        factory { MoviesUseCase(get<FeedRepository>(), get<TenantConfig>(), ) }
        factory { ForMeMoviesSettingsUseCase(get<SettingsDataRepository>(), get<ForMeSettingsVisibilityUseCase>(), ) }
        factory { WeatherUseCase(get<FeedLocalDataSource>(), get<WeatherProvider>(), ) }
        factory { EventsUseCase(get<FeedRepository>(), ) }
        factory { ForMeEventsSettingsUseCase(get<SettingsDataRepository>(), get<ForMeSettingsVisibilityUseCase>(), ) }
        factory { TripsUseCase(get<FeedRepository>(), get<TenantConfig>(), ) }
        factory { ForMeTripsSettingsUseCase(get<SettingsDataRepository>(), get<ForMeSettingsVisibilityUseCase>(), ) }
        factory { TopicsUseCase(get<FeedLocalDataSource>(), get<FeedRepository>(), ) }
        factory { FootballClubsUseCase(get<FeedRepository>(), get<PushesRepository>(), ) }
        factory { LocalSportsUseCase(get<FeedRepository>(), ) }
        factoryOf(::AlertsUseCase)
        factory { TrafficUseCase(get<FeedLocalDataSource>(), get<FeedRepository>(), ) }
        // Defined after the six settings use cases that request it, which is fine because each
        // request resolves this definition at call time.
        factoryOf(::ForMeSettingsVisibilityUseCase)
        factory { PodcastEpisodesUseCase(get<PodcastRepository>(), ) }
        factory { ForMePodcastUseCase(get<FeedLocalDataSource>(), get<FeedRepository>(), ) }
        factory { ForMePodcastSettingsUseCase(get<SettingsDataRepository>(), get<ForMeSettingsVisibilityUseCase>(), ) }
        // AppConfigUseCase needs no import because it is declared in this same package,
        // com.obrarix.interactor.usecases.
        factory { AppConfigUseCase(get<AppConfigRepository>(), ) }
        factory { GetRemoteConfigUseCase(get<RemoteConfigDataSource>(), ) }
        factory { SaveRemoteConfigUseCase(get<PurchaseRepository>(),get<SettingsDataRepository>()) }
        factory { GetProductInfosUseCase(get<PurchaseRepository>(), ) }
        factory { GetProductTermsUseCase(get<PurchaseRepository>(), ) }
        factory { GetPaywallSegmentsUseCase(get<PurchaseRepository>(), ) }
        factory { OnboardingUseCase(get<UserDataSettings>(), ) }
        factory { FontSizeUseCase(get<UserDataSettings>(), ) }
        factory { ArticleUseCase(get<ArticleRepository>(), ) }
        factory { ArticlePreferCacheUseCase(get<ArticleRepository>(), ) }
        // ShowPayWallUseCase pulls in five use cases, each newly built for this lookup.
        // PurchaseUseCase in turn builds its own GetRemoteConfigUseCase, so a single request
        // creates seven use case objects in total.
        factory { ShowPayWallUseCase(get<UserIsLoggedInUseCase>(), get<UserDataUseCase>(), get<ArticlePreferCacheUseCase>(), get<AppConfigUseCase>(), get<PurchaseUseCase>()) }
        factoryOf(::ShowPayWallForOnBoardingUseCase)
        // Several AudioPlayerUseCase instances may exist at the same time. Whether they drive the
        // same player depends on how AudioPlayer is defined in the container, because the factory
        // here only controls the use case object.
        factory { AudioPlayerUseCase(get<AudioPlayer>(), ) }
        factory { PurchaseUseCase(get<GetRemoteConfigUseCase>(), get<PurchaseRepository>()) }
        factory { GetOwnerInfoUseCase(get<UserRepository>(), get<UserDataSettings>()) }
        factory { SingleBookmarkUseCase(get<ArticleRepository>(), ) }
        factory { BookmarksUseCase(get<ArticleRepository>(), get<UserRepository>()) }
        factory { GetRemoteBookmarksUseCase(get<UserRepository>(), ) }
        factory { AddBookmarksUseCase(get<ArticleRepository>(), ) }
        // The remote add and remove bookmark use cases are built on UserRepository, while the
        // unsynced-bookmark lookups below are built on ArticleRepository. Code that reconciles the
        // two needs both kinds of use case.
        factory { AddRemoteBookmarkUseCase(get<UserRepository>()) }
        factory { RemoveRemoteBookmarkUseCase(get<UserRepository>()) }
        factory { GetUnsyncedAddedBookmarksUseCase(get<ArticleRepository>(), ) }
        factory { GetUnsyncedDeletedBookmarksUseCase(get<ArticleRepository>(), ) }
        factory { GetArticleGiftDataUseCase(get<UserRepository>(), ) }
        factory { ValidateArticleGiftLinkUseCase(get<UserRepository>(), ) }
        factory { StoreFreeArticleIdUseCase(get<UserDataSettings>(), ) }
        factory { IsArticleFreeUseCase(get<UserDataSettings>(), ) }
        factory { LastReadUseCase(get<ArticleRepository>(), ) }
        factory { AppAppearanceUseCase(get<SettingsDataRepository>(), ) }
        factory { GetCustomAppearanceUseCase(get<SettingsDataRepository>(), ) }
        factory { GetNavigationLogoAppearanceUseCase(get<SettingsDataRepository>(), ) }
        factory { PushSettingsUseCase(get<PushesRepository>(), ) }
        factory { PushesSynchronizationUseCase(get<PushesRepository>(), ) }
        // SubscribeAllPushesUseCase takes four dependencies of distinct types. If any one of them
        // has no definition in the container, resolving this use case fails as a whole.
        factory { SubscribeAllPushesUseCase(get<FeedRepository>(), get<SettingsDataRepository>(), get<PushesRepository>(), get<TenantConfig>()) }
        factory { GetIndexPageItemsUseCase(get<FeedRepository>(), ) }
        factory { VersionUseCase(get<BuildConfigProvider>(), ) }
        factory { DeviceInfoUseCase(get<DeviceInfoProvider>(), ) }
        factory { DiscoverFeedUseCase(get<DiscoverRepository>(), ) }
        factory { CommentsUseCase(get<CommentsRepository>(), ) }
        factory { CommentConfigUseCase(get<CommentsConfigRepository>(), ) }
        // As with every factoryOf entry, the dependencies of the four use cases here are not
        // visible in this block; read their constructors to learn which definitions they need.
        factoryOf(::GlomexUseCase)
        factoryOf(::TrackingUseCase)
        factoryOf(::AppStartTrackingUseCase)
        factoryOf(::LiveblogUseCase)
        // ArticleReadingTimeEstimationUseCase takes no constructor arguments. Its definition
        // therefore cannot fail because some other definition is missing.
        factory { ArticleReadingTimeEstimationUseCase() }
        factory { AppReviewUseCase(get<AppReviewRepository>(), ) }
        factory { SearchUseCase(get<SearchRepository>(), ) }
        factory { DebugValuesUseCase(get<SettingsDataRepository>(), ) }
        // InitCmpConsentUseCase and ConsentUseCase are separate factories. A caller that holds one
        // of them receives nothing from the other through the container unless their constructors
        // request it.
        factoryOf(::InitCmpConsentUseCase)
        factoryOf(::ConsentUseCase)
        factory { CleverPushIdUseCase(get<SettingsDataRepository>(), ) }
        factory { GetRecommendedNewsUseCase(get<FeedRepository>(), ) }
        // Among the explicit lambdas in this block, FeedRepository is the most frequently
        // requested type, used by twenty definitions including this one and
        // GetRecommendedNewsUseCase. Changing how FeedRepository is provided affects every
        // feed-related use case above.
        factory { DeleteFeedInRangeUseCase(get<FeedRepository>(), ) }
        factory { GetGlomexVideosUseCase(get<VideoRepository>(), ) }
        // Like the other settings-backed use cases, ChangeApiUseCase is built on UserDataSettings.
        // Because it is a factory, a caller that needs to keep working with the same instance must
        // hold on to the one it received rather than asking Koin again.
        factory { ChangeApiUseCase(get<UserDataSettings>()) }
    }
}
