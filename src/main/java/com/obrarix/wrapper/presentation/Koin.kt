/*
 * Declares the Koin definitions for the presentation layer, so screens get their view models from
 * the container instead of building them. Two styles are mixed. Factory lambdas build a new
 * instance on every request and may take values from the caller. viewModelOf constructor
 * references get all their arguments from the graph, and Koin's view model helpers keep them per
 * owner. None of this takes effect until the module is loaded into a started Koin application
 * together with the modules that provide the types requested with get().
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.presentation.account.AccountViewModel
import com.obrarix.wrapper.presentation.account.BookmarksViewModel
import com.obrarix.wrapper.presentation.account.LastReadViewModel
import com.obrarix.wrapper.presentation.account.LoginViewModel
import com.obrarix.wrapper.presentation.account.RegisterViewModel
import com.obrarix.wrapper.presentation.account.SettingsAppearanceViewModel
import com.obrarix.wrapper.presentation.account.SettingsConsentViewModel
import com.obrarix.wrapper.presentation.account.SettingsContactViewModel
import com.obrarix.wrapper.presentation.account.SettingsPushesViewModel
import com.obrarix.wrapper.presentation.account.SettingsViewModel
import com.obrarix.wrapper.presentation.account.WebViewRegisterViewModel
import com.obrarix.wrapper.presentation.account.forme.ForMePodcastSettingViewModel
import com.obrarix.wrapper.presentation.account.forme.ForMeSearchSettingViewModel
import com.obrarix.wrapper.presentation.account.forme.PersonalizationViewModel
import com.obrarix.wrapper.presentation.article.ArticleDetailViewModel
import com.obrarix.wrapper.presentation.article.ArticleMediaGalleryViewModel
import com.obrarix.wrapper.presentation.article.ImageGalleryItemViewModel
import com.obrarix.wrapper.presentation.article.VideoGlomexGalleryViewModel
import com.obrarix.wrapper.presentation.article.VideoYoutubeGalleryViewModel
import com.obrarix.wrapper.presentation.article.WebViewCommentViewModel
import com.obrarix.wrapper.presentation.article.WebViewLiveblogViewModel
import com.obrarix.wrapper.presentation.audio_player.AudioPlayerViewModel
import com.obrarix.wrapper.presentation.content.ContentFeedViewModel
import com.obrarix.wrapper.presentation.content.ContentSearchViewModel
import com.obrarix.wrapper.presentation.content.ContentViewModel
import com.obrarix.wrapper.presentation.discover.DiscoverViewModel
import com.obrarix.wrapper.presentation.feed.ForMeAlertsViewModel
import com.obrarix.wrapper.presentation.feed.ForMeDistrictViewModel
import com.obrarix.wrapper.presentation.feed.ForMeEnjoyViewModel
import com.obrarix.wrapper.presentation.feed.ForMeEventsViewModel
import com.obrarix.wrapper.presentation.feed.ForMeFootballClubViewModel
import com.obrarix.wrapper.presentation.feed.ForMeLocationViewModel
import com.obrarix.wrapper.presentation.feed.ForMeMoviesVewModel
import com.obrarix.wrapper.presentation.feed.ForMePodcastViewModel
import com.obrarix.wrapper.presentation.feed.ForMeSearchViewModel
import com.obrarix.wrapper.presentation.feed.ForMeTopicsViewModel
import com.obrarix.wrapper.presentation.feed.ForMeTrafficViewModel
import com.obrarix.wrapper.presentation.feed.ForMeTripsViewModel
import com.obrarix.wrapper.presentation.feed.ForMeWeatherViewModel
import com.obrarix.wrapper.presentation.feed.GalleryOverviewViewModel
import com.obrarix.wrapper.presentation.home.HomeViewModel
import com.obrarix.wrapper.presentation.image_gallery.ImageGalleryViewModel
import com.obrarix.wrapper.presentation.main.MainViewModel
import com.obrarix.wrapper.presentation.my_place.MyPlaceViewModel
import com.obrarix.wrapper.presentation.onboarding.OnboardingAdPageViewModel
import com.obrarix.wrapper.presentation.onboarding.OnboardingStartPageViewModel
import com.obrarix.wrapper.presentation.purchase.PayWallViewModel
import com.obrarix.wrapper.presentation.webview.WebViewViewModel

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Holds the module as a property, so application startup can pass Koin.presentationModule into its
 * module list.
 */
object Koin {

    /**
     * The module body only records definitions; no lambda here runs until a view model of that
     * type is requested.
     */
    val presentationModule = module {
        // Because this is a factory, each request for MainViewModel returns a new object, and no
        // instance is shared between callers.
        factory { MainViewModel() }
        // viewModelOf fills each constructor parameter with get() by its type, so adding a
        // parameter to HomeViewModel only needs that type to be bound in some loaded module.
        viewModelOf(::HomeViewModel)
        viewModelOf(::MyPlaceViewModel)
        // Most of these factory entries call no-argument constructors. If a constructor gains a parameter,
        // this lambda must pass it, for example with get(), or the module stops compiling.
        factory { DiscoverViewModel() }
        factory { ContentViewModel() }
        factory { ContentSearchViewModel() }
        factory { ContentFeedViewModel() }
        viewModelOf(::AccountViewModel)
        // The six get() calls are matched to the constructor's parameter types in order, so each
        // of those types needs a definition in a loaded module, or resolution fails the first time
        // this view model is requested.
        factory { SettingsContactViewModel(get(), get(), get(), get(), get(), get()) }
        viewModelOf(::SettingsConsentViewModel)
        factory { WebViewViewModel() }
        factory { WebViewRegisterViewModel() }
        factory { LoginViewModel() }
        factory { RegisterViewModel() }
        viewModelOf(::SettingsViewModel)
        factory { SettingsAppearanceViewModel() }
        viewModelOf(::SettingsPushesViewModel)
        viewModelOf(::PersonalizationViewModel)
        factory { ForMeSearchSettingViewModel() }
        factory { ForMePodcastSettingViewModel() }
        factory { BookmarksViewModel() }
        factory { LastReadViewModel() }
        factory { AudioPlayerViewModel() }
        // The four typed values are taken in order from the parameters the caller passes, so a
        // request with parametersOf(42, articleType, accessType, calledFrom) yields articleId 42.
        // A wrong order, a wrong type or a missing value fails when the view model is resolved,
        // not when the code compiles. The remaining ten arguments come from the graph.
        factory { (articleId: Int, articleType: ArticleType, accessType: AccessType, calledFrom: ToPayWallViewFrom) ->
            PayWallViewModel(articleId, articleType, accessType, calledFrom, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }

        factory { ArticleDetailViewModel() }
        factory { ArticleMediaGalleryViewModel() }
        // The caller must pass the article id, the media list and the promotion flag in that
        // order; the single remaining dependency comes from the graph.
        factory { (articleId: Int, articleMediaList: ArticleMediaList, isPromoted: Boolean) ->
            ImageGalleryViewModel(articleId, articleMediaList, isPromoted, get())
        }
        // Only the article id comes from the caller, so a request made without parameters cannot
        // build this view model.
        factory { (articleId: Int) -> WebViewCommentViewModel(articleId, get()) }
        factory { WebViewLiveblogViewModel() }
        factory { ImageGalleryItemViewModel() }
        factory { VideoGlomexGalleryViewModel() }
        factory { VideoYoutubeGalleryViewModel() }

        // These entries take no parameters and no dependencies, so each request simply calls the
        // constructor again.
        factory { ForMeLocationViewModel() }
        factory { ForMeDistrictViewModel() }
        factory { ForMeEnjoyViewModel() }
        factory { ForMeMoviesVewModel() }
        factory { ForMeEventsViewModel() }
        factory { ForMeTripsViewModel() }
        factory { ForMeWeatherViewModel() }
        factory { ForMeTopicsViewModel() }
        factory { ForMeFootballClubViewModel() }
        factory { ForMeAlertsViewModel() }
        factory { ForMeTrafficViewModel() }
        factory { ForMePodcastViewModel() }
        factory { ForMeSearchViewModel() }
        factory { GalleryOverviewViewModel() }

        // The onboarding pages use viewModelOf, so when they are obtained through Koin's view
        // model helpers, the owning ViewModelStore keeps them rather than rebuilding them on each
        // request as the factory entries are.
        viewModelOf(::OnboardingStartPageViewModel)
        viewModelOf(::OnboardingAdPageViewModel)
    }
}
