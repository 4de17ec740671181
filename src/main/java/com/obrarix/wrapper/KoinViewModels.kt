/*
 * Registers the app's screen ViewModels with Koin so screens can request them by type instead of
 * building them by hand. Each definition either maps a constructor straight onto the graph or
 * builds the ViewModel in a lambda. In that lambda, the leading values come from injection-time
 * parameters and every get() is resolved from other Koin modules. One definition turns a ForMeType
 * value into the matching feed ViewModel at runtime, sending several types to a shared fallback
 * helper. Nothing here resolves until viewModelModule is loaded into a started Koin context
 * alongside the modules that supply the get() dependencies.
 */
package com.obrarix.wrapper

import android.util.Log
import com.obrarix.wrapper.account.forme.state.ForMePodcastSettingViewModel
import com.obrarix.wrapper.account.forme.state.ForMeSearchSettingViewModel
import com.obrarix.wrapper.account.forme.state.PersonalizationViewModel
import com.obrarix.wrapper.account.state.AccountViewModel
import com.obrarix.wrapper.account.state.BookmarksViewModel
import com.obrarix.wrapper.account.state.LastReadViewModel
import com.obrarix.wrapper.account.state.LoginViewModel
import com.obrarix.wrapper.account.state.RegisterViewModel
import com.obrarix.wrapper.account.state.SettingsAppearanceViewModel
import com.obrarix.wrapper.account.state.SettingsConsentViewModel
import com.obrarix.wrapper.account.state.SettingsContactViewModel
import com.obrarix.wrapper.account.state.SettingsPushesViewModel
import com.obrarix.wrapper.account.state.SettingsViewModel
import com.obrarix.wrapper.account.state.WebViewRegisterViewModel
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import com.obrarix.wrapper.article.state.ArticleMediaGalleryViewModel
import com.obrarix.wrapper.article.state.ImageGalleryItemViewModel
import com.obrarix.wrapper.article.state.VideoGlomexGalleryViewModel
import com.obrarix.wrapper.article.state.VideoYoutubeGalleryViewModel
import com.obrarix.wrapper.article.state.WebViewCommentViewModel
import com.obrarix.wrapper.article.state.WebViewLiveblogViewModel
import com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel
import com.obrarix.wrapper.common.imageGallery.ImageGalleryViewModel
import com.obrarix.wrapper.common.purchase.PayWallViewModel
import com.obrarix.wrapper.common.webview.WebViewViewModel
import com.obrarix.wrapper.content.state.ContentFeedViewModel
import com.obrarix.wrapper.content.state.ContentSearchViewModel
import com.obrarix.wrapper.content.state.ContentViewModel
import com.obrarix.wrapper.discover.state.DiscoverViewModel
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.navigation.RegisterWebViewCalledFrom
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.feed.state.ForMeAlertsViewModel
import com.obrarix.wrapper.feed.state.ForMeDistrictViewModel
import com.obrarix.wrapper.feed.state.ForMeEnjoyViewModel
import com.obrarix.wrapper.feed.state.ForMeEventsViewModel
import com.obrarix.wrapper.feed.state.ForMeFootballClubViewModel
import com.obrarix.wrapper.feed.state.ForMeLocalSportsViewModel
import com.obrarix.wrapper.feed.state.ForMeLocationViewModel
import com.obrarix.wrapper.feed.state.ForMeMoviesVewModel
import com.obrarix.wrapper.feed.state.ForMePodcastViewModel
import com.obrarix.wrapper.feed.state.ForMeSearchViewModel
import com.obrarix.wrapper.feed.state.ForMeTopicsViewModel
import com.obrarix.wrapper.feed.state.ForMeTrafficViewModel
import com.obrarix.wrapper.feed.state.ForMeTripsViewModel
import com.obrarix.wrapper.feed.state.GalleryOverviewViewModel
import com.obrarix.wrapper.feed.state.weather.ForMeWeatherViewModel
import com.obrarix.wrapper.home.state.HomeViewModel
import com.obrarix.wrapper.myPlace.state.MyPlaceViewModel
import com.obrarix.wrapper.onboarding.state.OnboardingAdPageViewModel
import com.obrarix.wrapper.onboarding.state.OnboardingStartPageViewModel
import com.obrarix.wrapper.ui.state.MainViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Object singleton, so the module value is built once on first access and shared by every Koin
 * start that includes it.
 */
object KoinViewModels {

    /**
     * Log tag read only by getErrorForMeViewModel.
     */
    private const val TAG = "KoinViewModels"

    /**
     * Koin keys each definition by the ViewModel type the lambda returns, so two definitions
     * returning the same type would collide.
     */
    val viewModelModule: Module = module {
        // Each get() takes its type from the constructor parameter in that position. Adding or
        // reordering MainViewModel constructor parameters therefore needs this list changed by
        // hand, unlike the viewModelOf lines.
        viewModel { MainViewModel(get(),get(),get(), get(),get(),get(),get(),get(),get(),get(), get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(), get(),get(),get()) }
        // viewModelOf resolves every constructor parameter with get(), so constructor changes need
        // no edit here as long as each parameter type is bound somewhere.
        viewModelOf(::HomeViewModel)
        viewModelOf(::MyPlaceViewModel)
        viewModel { DiscoverViewModel(get(), get()) }
        // Parameters in the lambda's parentheses are taken by position from the parametersOf
        // values the caller supplies. A caller must pass the page id as an Int first, or
        // resolution fails at runtime rather than at compile time.
        viewModel { (contentPageId: Int) -> ContentViewModel(contentPageId, get(), get(), get(), get(), get(), get(), get(),) }
        viewModel { ContentSearchViewModel(get(), get()) }
        // Callers must supply all four values in this order: three Strings, then a Boolean.
        // Swapping the String slugs is not caught, because they share a type.
        viewModel { (mainTopicSlug: String, topicSlug: String, ressortSlug: String, shouldSetCurrentTopic: Boolean) ->
            ContentFeedViewModel(
                mainTopicSlug,
                topicSlug,
                ressortSlug,
                shouldSetCurrentTopic,
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        viewModelOf(::AccountViewModel)
        viewModel { SettingsContactViewModel(get(), get(), get(), get(),get(),get()) }
        viewModelOf(::SettingsConsentViewModel)
        // The title, url and tracking values come from the caller; only the final argument comes
        // from the graph.
        viewModel { (title: String, url: String, tracking: ScreenTracking) -> WebViewViewModel(title, url, tracking, get()) }
        // Here calledFrom is a RegisterWebViewCalledFrom, while RegisterViewModel below takes a
        // Boolean under the same name. Callers of the two must pass different types.
        viewModel { (calledFrom: RegisterWebViewCalledFrom, articleId: Int) ->
            WebViewRegisterViewModel(
                calledFrom,
                articleId,
                get(),
                get(),
                get(),
                get()
            )
        }
        viewModel { LoginViewModel(get(), get(), get()) }
        viewModel { (calledFrom: Boolean, articleId: Int) -> RegisterViewModel(calledFrom, articleId, get()) }
        viewModelOf(::SettingsViewModel)
        viewModel { SettingsAppearanceViewModel(get(), get()) }
        viewModelOf(::SettingsPushesViewModel)
        viewModelOf(::PersonalizationViewModel)
        viewModel { (type: ForMeType) -> ForMeSearchSettingViewModel(type, get(), get(), get()) }
        viewModel { ForMePodcastSettingViewModel(get()) }
        viewModel { BookmarksViewModel(get(), get(), get()) }
        viewModel { LastReadViewModel(get(), get()) }
        // No dependencies, so each resolution simply calls the no-argument constructor.
        viewModel { AudioPlayerViewModel() }
        // Four caller-supplied values, an article id, article type, access type and origin,
        // precede twelve graph-resolved dependencies. A call with fewer than four parameters fails
        // when this ViewModel is requested.
        viewModel { (articleID: Int, articleType: ArticleType, accessType: AccessType, calledFrom: ToPayWallViewFrom) ->
            PayWallViewModel(
                articleID,
                articleType,
                accessType,
                calledFrom,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        // androidApplication() supplies the Application instance registered with Koin at startup,
        // so this definition only resolves if the Android context was given to Koin. The optional
        // fallbackArticle may be passed as null.
        viewModel { (id: Int, isFromOnboarding: Boolean, fallbackArticle: ArticleFallback?) -> ArticleDetailViewModel(androidApplication(), id, isFromOnboarding, fallbackArticle, get(), get(), get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get()
        ) }
        // Uses five destructured parameters. For example, a caller passing parametersOf(id, index,
        // mediaList, fromWhere, galleryCount) must keep exactly that order and those types.
        viewModel { (id: Int, index: Int, mediaList: ArticleMediaList, fromWhere: ArticleContentType, galleryCount: Int) ->
            ArticleMediaGalleryViewModel(
                id,
                index,
                mediaList,
                fromWhere,
                galleryCount,
                get(),
                get()
            )
        }
        // Takes the already loaded media list from the caller rather than fetching it, plus one
        // graph dependency.
        viewModel { (articleId: Int, articleLoaded: ArticleMediaList, onlyImagesGallery: Boolean) ->
            ImageGalleryViewModel(
                articleId,
                articleLoaded,
                onlyImagesGallery,
                get()
            )
        }
        viewModel { (articleId: Int) -> WebViewCommentViewModel(articleId, get()) }
        viewModel { (mode: String, url: String, articleId: Int) -> WebViewLiveblogViewModel(mode, url, articleId, get()) }
        // Built entirely from caller values, with nothing resolved from the graph.
        viewModel { (media: ArticleMedia, isLegalTermShown: Boolean) -> ImageGalleryItemViewModel(media, isLegalTermShown) }
        viewModel { (media: ArticleMedia) -> VideoGlomexGalleryViewModel(media, get()) }
        viewModel { (media: ArticleMedia) -> VideoYoutubeGalleryViewModel(media) }
        // These no-argument definitions are keyed by their concrete class and take no parameters.
        // They serve callers that request a specific ForMe ViewModel type directly.
        viewModel { ForMeLocationViewModel() }
        viewModel { ForMeDistrictViewModel() }
        viewModel { ForMeEnjoyViewModel() }
        viewModel { ForMeMoviesVewModel() }
        viewModel { ForMeEventsViewModel() }
        viewModel { ForMeTripsViewModel() }
        viewModel { ForMeWeatherViewModel() }
        viewModel { ForMeTopicsViewModel() }
        viewModel { ForMeFootballClubViewModel() }
        viewModel { ForMeAlertsViewModel() }
        viewModel { ForMeTrafficViewModel() }
        viewModel { ForMePodcastViewModel() }
        // This definition is keyed by the common supertype of all branches, which includes
        // ForMeSearchViewModel's hierarchy, so it serves callers requesting that base type with a
        // ForMeType parameter. Because when is used as an expression over the enum, adding a
        // ForMeType constant breaks compilation until a branch is added here.
        viewModel { (forMeType: ForMeType) ->
            when (forMeType) {
                ForMeType.LOCATION -> ForMeLocationViewModel()
                ForMeType.DISTRICT -> ForMeDistrictViewModel()
                ForMeType.ROUTE -> ForMeTrafficViewModel()
                // ACTIVITY_TIP, ENJOY, EVENTS, MOVIES and PODCASTS all go through the fallback
                // helper, even though dedicated classes exist above for some of them. For example,
                // ForMeType.MOVIES yields a location ViewModel plus an error log, not
                // ForMeMoviesVewModel.
                ForMeType.ACTIVITY_TIP -> getErrorForMeViewModel()
                ForMeType.WEATHER -> ForMeWeatherViewModel()
                ForMeType.FOOTBALL_CLUB -> ForMeFootballClubViewModel()
                ForMeType.ENJOY -> getErrorForMeViewModel()
                ForMeType.ALERTS -> ForMeAlertsViewModel()
                ForMeType.THEMES -> ForMeTopicsViewModel()
                ForMeType.EVENTS -> getErrorForMeViewModel()
                ForMeType.MOVIES -> getErrorForMeViewModel()
                ForMeType.PODCASTS -> getErrorForMeViewModel()
                // LOCAL_SPORTS is constructed here but has no standalone no-parameter definition
                // above, so it is reachable only through this ForMeType switch.
                ForMeType.LOCAL_SPORTS -> ForMeLocalSportsViewModel()
            }
        }
        // The topic slug comes from the caller; three dependencies come from the graph.
        viewModel { (topicSlug: String) ->
            GalleryOverviewViewModel(
                topicSlug,
                get(),
                get(),
                get()
            )
        }
        viewModelOf(::OnboardingStartPageViewModel)
        viewModelOf(::OnboardingAdPageViewModel)
    }

    // Unsupported types fall back to the location view model
    private fun getErrorForMeViewModel(): ForMeSearchViewModel {
        // The log line names no ForMeType, so the output does not show which type triggered the
        // fallback; the caller still receives a working ViewModel.
        Log.e(TAG, "forMeType is not supported please use only supported forMe Types")
        // A new instance is created on each call, so every fallback resolution gets its own
        // ViewModel rather than a shared one.
        return ForMeLocationViewModel()
    }
}
