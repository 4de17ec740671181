/*
 * Holds the home screen's state: it loads the news feed through a Refreshable wrapper, exposes it
 * as StateFlows next to the user's login status and the For-Me visibility settings, and turns
 * screen actions into navigation targets and tracking events. News flows from getAllNewsUseCase
 * into feeds; buildFeed, given a teaser list, drops For-Me teasers the user has hidden and
 * publishes the rest through feedsVisible, paired with the current login status. refresh sets
 * forceUpdate before requesting a reload, and the flag is cleared once the reload emits. All
 * navigation goes out through navigationCommand, and banner clicks map link types to targets
 * through the delegated BannerButtonHandler.
 */
package com.obrarix.wrapper.home.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.feed.GetAllNewsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetCustomAppearanceUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetNavigationLogoAppearanceUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.interactor.usecases.video.GetGlomexVideosUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.common.BannerButtonHandler
import com.obrarix.wrapper.common.BannerButtonHandlerImpl
import com.obrarix.wrapper.common.ConnectionCheckable
import com.obrarix.wrapper.common.MediaGalleryHolder
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.GlomexVideo
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.ForMeVisibilities
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.tracking.ClickLocation
import com.obrarix.wrapper.entities.tracking.InfOnlineEvent
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.entities.tracking.UserLoginStatus
import com.obrarix.wrapper.entities.video.GlomexProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

private const val VISIBLE_INIT_VALUE = true

/**
 * Parameters without val are used only to initialise the properties below; the others are kept for
 * the methods.
 */
class HomeViewModel(
    getAllNewsUseCase: GetAllNewsUseCase,
    forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase,
    private val glomexUseCase: GlomexUseCase,
    private val getGlomexVideosUseCase: GetGlomexVideosUseCase,
    private val trackingUseCase: TrackingUseCase,
    getUserStatusUsecase: GetUserStatusUseCase,
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase,
    private val getCustomAppearanceUseCase: GetCustomAppearanceUseCase,
    private val getNavigationLogoAppearanceUseCase: GetNavigationLogoAppearanceUseCase,
    private val tenantConfig: TenantConfig
) : ViewModel(), ConnectionCheckable, MediaGalleryHolder, BannerButtonHandler by BannerButtonHandlerImpl(),
    NavigationCommand {

    /**
     * Written by refresh and by the refresh flow's onEach; its value is read when getNews is
     * called, so the first load, made before any refresh, passes false.
     */
    private var forceUpdate = false
    /**
     * Both LiveData values belong to ConnectionCheckable; the screen starts without the error page
     * and with the no-connection wording selected.
     */
    override val showErrorPage = MutableLiveData(false)
    override val useNoInternetConnectionString = MutableLiveData(true)
    /**
     * Every navigate and click handler in this class fires its target through this one command.
     */
    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    // Each refresh request reloads the news; the force flag is reset once a result arrives.
    private val newsRefreshable: Refreshable<Feed> = Refreshable(true,
        { requests ->
            requests.flatMapLatest {
                // flatMapLatest cancels a load that is still running when a new request arrives,
                // so only the newest request's results reach the flow.
                getAllNewsUseCase.getNews(forceUpdate)
            }.onEach {
                forceUpdate = false
            }
        })

    /**
     * Stays null until the use case first emits; buildFeed treats null as "visible", so nothing is
     * hidden before settings arrive.
     */
    val forMeVisibilities: StateFlow<ForMeVisibilities?> =
        forMeSettingsVisibilityUseCase.getForMeVisibilities()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    /**
     * Starts as AppResult.Loading; the upstream is collected only while there is a subscriber, but
     * value still returns the last result, which the gallery overview handlers and
     * triggerBuildForVisibility rely on.
     */
    val feeds = newsRefreshable.flow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        AppResult.Loading()
    )

    /**
     * Until the use case emits, the user counts as logged out without a subscription.
     */
    private val userStatus = getUserStatusUsecase.invoke().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        UserLoginStatus.LOGGED_OUT_FREE
    )

    private val _feedsVisible = MutableStateFlow<List<BasicTeaser>>(arrayListOf())

    /**
     * Emits null while the filtered list is empty, otherwise the list paired with the login
     * status; combine re-emits when either side changes, so a login change re-sends the same list
     * with the new status.
     */
    val feedsVisible = _feedsVisible.asStateFlow().combine(userStatus) { pair1, pair2 ->
        if (pair1.isEmpty()) return@combine null
        Pair(pair1, pair2)
    }
    /**
     * True only while feeds holds Loading, which includes its initial value, so the screen starts
     * in the loading state.
     */
    val isLoading = feeds.map { it is AppResult.Loading }

    /**
     * Null until setSelectedSection is first called.
     */
    private val _selectedSection = MutableStateFlow<Int?>(null)

    val selectedSection: StateFlow<Int?> = _selectedSection.asStateFlow()

    var topNavigationIds: List<Int> = listOf<Int>()


    /**
     * StateFlow skips equal values, so selecting the same section twice in a row emits only once.
     */
    fun setSelectedSection(indexPageId: Int) {
        _selectedSection.update { indexPageId }
    }

    /**
     * Rebuilds the visible list from scratch, keeping the original order: every non-For-Me teaser
     * is kept, and each For-Me teaser is kept unless the flag for its type is false. For example,
     * a WEATHER teaser is dropped when isForMeWeatherVisible is false and kept when it is true or
     * when the settings are still null.
     */
    fun buildFeed(originList: List<BasicTeaser>) {
        val list = arrayListOf<BasicTeaser>()
        originList.forEach { teaser ->
            if (teaser is BasicTeaser.ForMeTeaser) {
                // Used as an expression with no else branch, so each ForMeType must be listed; a
                // new enum constant stops compilation until it is mapped here.
                val visibleType = when (teaser.teaserForMeContent.forMeType) {
                    ForMeType.LOCATION -> forMeVisibilities.value?.isForMeLocationVisible
                    ForMeType.DISTRICT -> forMeVisibilities.value?.isForMeDistrictVisible
                    ForMeType.ROUTE -> forMeVisibilities.value?.isForMeTrafficVisible
                    ForMeType.ACTIVITY_TIP -> forMeVisibilities.value?.isForMeTripsVisible
                    ForMeType.WEATHER -> forMeVisibilities.value?.isForMeWeatherVisible
                    ForMeType.FOOTBALL_CLUB -> forMeVisibilities.value?.isForMeClubsVisible
                    ForMeType.ENJOY -> forMeVisibilities.value?.isForMeEnjoyVisible
                    ForMeType.ALERTS -> forMeVisibilities.value?.isForMeAlertsVisible
                    ForMeType.THEMES -> forMeVisibilities.value?.isForMeTopicsVisible
                    ForMeType.EVENTS -> forMeVisibilities.value?.isForMeEventsVisible
                    ForMeType.MOVIES -> forMeVisibilities.value?.isForMeMoviesVisible
                    ForMeType.PODCASTS -> forMeVisibilities.value?.isForMePodcastsVisible
                    ForMeType.LOCAL_SPORTS -> forMeVisibilities.value?.isForMeLocalSportsVisible
                }
                if (visibleType ?: true) list.add(teaser)
            } else list.add(teaser)
        }
        // A new list equal to the current one causes no new emission, because StateFlow compares
        // by equals.
        _feedsVisible.value = list
    }

    fun navigateToAccount() {
        navigationCommand.fire(NavigationTarget.AccountScreen)
    }

    /**
     * The flag must be set before refresh() so the reload it triggers reads true when it calls
     * getNews.
     */
    override fun refresh() {
        forceUpdate = true
        newsRefreshable.refresh()
        trackInfonlineHome()
    }

    fun trackInfonlineHome() {
        trackingUseCase.logInfonlineEvent(InfOnlineEvent.HOME)
    }

    fun navigateToArticleDetail(articleId: Int) {
        navigationCommand.fire(NavigationTarget.ArticleDetailScreen(articleId))
    }

    /**
     * Only a positive id navigates; zero or a negative id does nothing, not even tracking.
     */
    fun navigateToIndexPage(indexPageId: Int, title: String, fromForMeBox: Boolean) {
        if (indexPageId > 0) {
            navigationCommand.fire(
                NavigationTarget.ContentFeedScreen(
                    indexPageId.toString(),
                    title,
                    null,
                    false
                )
            )
            // The inbound click is logged only when the tap came from the For-Me box, and only
            // after navigation was fired.
            if (fromForMeBox) {
                trackingUseCase.logTrackEvent(
                    TrackingEvent.InboundClick(
                        ClickLocation.PERSONALIZATION_HEADER,
                        title
                    )
                )
            }
        }
    }

    /**
     * Reapplies the current visibility settings to the latest feed's teasers; it does nothing
     * until a non-empty list has been built and the feed holds a Success.
     */
    fun triggerBuildForVisibility() {
        if (_feedsVisible.value.isNotEmpty() && feeds.value is AppResult.Success) {
            feeds.value.value?.teaserItems?.let { buildFeed(it) }
        }
    }

    /**
     * These getters return the use cases' flows directly, without stateIn, so nothing is cached in
     * this view model.
     */
    fun isUserLoggedIn(): Flow<Boolean> {
        return userIsLoggedInUseCase.isUserLoggedIn()
    }

    fun getCustomAppearance(): Flow<CustomAppearance> {
        return getCustomAppearanceUseCase.invoke()
    }

    fun getNavigationLogoAppearance(): Flow<NavigationLogoAppearance> {
        return getNavigationLogoAppearanceUseCase.invoke()
    }

    fun getGlomexVideos(integrationId: String, playlistId: String): Flow<AppResult<List<GlomexVideo>>> {
        return getGlomexVideosUseCase.invoke(integrationId, playlistId)
    }

    /**
     * Image and video handlers differ only in the content type passed with the media list.
     */
    override fun onImageGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                ArticleMediaList(media),
                ArticleContentType.GALLERY,
                articleId
            )
        )
    }

    override fun onVideoGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                ArticleMediaList(media),
                ArticleContentType.VIDEO,
                articleId
            )
        )
    }

    /**
     * Needs the loaded feed's id; while the feed is loading or has no id, the tap is ignored.
     */
    override fun onImageGalleryOverviewClicked() {
        feeds.value.value?.id?.let {
            navigationCommand.fire(
                NavigationTarget.MediaGalleryOverviewScreen(
                    TeaserType.IMAGE_LIST,
                    it
                )
            )
        }
    }

    override fun onVideoGalleryOverviewClicked() {
        feeds.value.value?.id?.let {
            navigationCommand.fire(
                NavigationTarget.MediaGalleryOverviewScreen(
                    TeaserType.VIDEO_LIST,
                    it
                )
            )
        }
    }

    /**
     * Always requests the 960x540 profile and passes the same fixed page URL, whatever the caller.
     */
    override fun getGlomexPreviewUrl(mediaId: String) =
        glomexUseCase.getGlomexPreviewImageUrl(
            mediaId,
            GlomexProfile.SIZE_960X540,
            "https://www.publisher.example/"
        )

    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                ScreenTracking.Start,
                true,
                null,
                TrackingContentType.INDEX
            )
        )
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    fun supportsNavigationLogoAppearance(): Boolean = tenantConfig.supportsNavigationLogoAppearance()

    fun getToolbarLogo(navigationLogoAppearance: NavigationLogoAppearance): Int =
        tenantConfig.getToolbarLogo(navigationLogoAppearance)

    /**
     * The target comes from getNavigationTargetFor, supplied by the BannerButtonHandlerImpl
     * delegate, and is always fired.
     */
    fun onBannerButtonClick(linkType: LinkType) {
        val target = getNavigationTargetFor(linkType)
        navigationCommand.fire(target)
    }
}
