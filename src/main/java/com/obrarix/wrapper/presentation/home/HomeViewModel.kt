/*
 * Drives the home screen: it loads the news feed through a refreshable source, filters For-Me
 * teasers by the user's visibility settings, and turns user actions into navigation commands and
 * tracking events. feeds, forMeVisibilities and isPaidUser are StateFlows shared in viewModelScope
 * only while collected, and they start at Loading or null. buildFeed must be called with loaded
 * teaser items before feedsVisible emits anything but null, since it fills _feedsVisible, which
 * feedsVisible pairs with the paid-user state. refresh forces a reload and logs a home tracking
 * event, and triggerBuildForVisibility re-filters the current feed after visibility settings
 * change.
 */
package com.obrarix.wrapper.presentation.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.GetAllNewsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetCustomAppearanceUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetNavigationLogoAppearanceUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.IsPaidUserUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.interactor.usecases.video.GetGlomexVideosUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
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
import com.obrarix.wrapper.entities.tracking.InfOnlineEvent
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.entities.video.GlomexProfile
import com.obrarix.wrapper.presentation.BannerButtonHandler
import com.obrarix.wrapper.presentation.BannerButtonHandlerImpl
import com.obrarix.wrapper.presentation.ConnectionCheckable
import com.obrarix.wrapper.presentation.MediaGalleryHolder
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand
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

private const val CLICK_LOCATION_PERSONALIZATION_HEADER = "personalization_header"

class HomeViewModel(
    getAllNewsUseCase: GetAllNewsUseCase,
    forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase,
    private val glomexUseCase: GlomexUseCase,
    private val getGlomexVideosUseCase: GetGlomexVideosUseCase,
    private val trackingUseCase: TrackingUseCase,
    isPaidUserUseCase: IsPaidUserUseCase,
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase,
    private val getCustomAppearanceUseCase: GetCustomAppearanceUseCase,
    private val getNavigationLogoAppearanceUseCase: GetNavigationLogoAppearanceUseCase,

    private val tenantConfig: TenantConfig,
) : ViewModel(),
    ConnectionCheckable,
    MediaGalleryHolder,
    BannerButtonHandler by BannerButtonHandlerImpl(),
    NavigationCommand {
    companion object {
        /**
         * Seeds the isManualRefreshAllowed value that newsRefreshable starts with.
         */
        const val VISIBLE_INIT_VALUE = true
    }

    /**
     * Read by the news loader each time it starts a load; it is true only between refresh() and
     * the next result.
     */
    private var forceUpdate = false

    /**
     * Screen starts without the error page and with the no-internet message selected.
     */
    override val showErrorPage = MutableLiveData(false)
    override val useNoInternetConnectionString = MutableLiveData(true)

    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    // Each refresh reloads the news; forceUpdate is reset once a result arrives.
    private val newsRefreshable =
        Refreshable(
            isManualRefreshAllowed = VISIBLE_INIT_VALUE,
            onRefresh = { isManualRefreshAllowed ->
                isManualRefreshAllowed
                    .flatMapLatest {
                        // flatMapLatest cancels any load still in flight when
                        // isManualRefreshAllowed emits again, and forceUpdate is read at that
                        // moment rather than when the lambda was built.
                        getAllNewsUseCase.getNews(forceUpdate = forceUpdate)
                    }
                    .onEach {
                        forceUpdate = false
                    }
            },
        )

    /**
     * Stays null until the visibility settings first load; buildFeed treats null as visible.
     */
    val forMeVisibilities: StateFlow<ForMeVisibilities?> =
        forMeSettingsVisibilityUseCase
            .getForMeVisibilities()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                null,
            )

    /**
     * Upstream runs only while collected; until the first result the value is Loading.
     */
    val feeds: StateFlow<AppResult<Feed>> =
        newsRefreshable.flow
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                AppResult.Loading(),
            )

    /**
     * Used only through feedsVisible, where it travels alongside the filtered teasers.
     */
    private val isPaidUser: StateFlow<AppResult<Boolean>> =
        isPaidUserUseCase()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                AppResult.Loading(),
            )

    private val _feedsVisible = MutableStateFlow(listOf<BasicTeaser>())
    /**
     * combine re-emits when either source changes; it yields null while the list is empty, which
     * covers both the time before buildFeed runs and a build that filtered out every teaser, and
     * otherwise pairs the list with the paid-user state, even while that is still Loading.
     */
    val feedsVisible =
        _feedsVisible.asStateFlow().combine(isPaidUser) { feedsVisible: List<BasicTeaser>, isPaidUser: AppResult<Boolean> ->
            if (feedsVisible.isEmpty()) {
                null
            } else {
                Pair(feedsVisible, isPaidUser)
            }
        }

    /**
     * True only for Loading; both success and error results map to false.
     */
    val isLoading: Flow<Boolean> = feeds.map { it is AppResult.Loading }

    /**
     * Null until setSelectedSection is first called.
     */
    private val _selectedSection = MutableStateFlow<Int?>(null)
    val selectedSection = _selectedSection.asStateFlow()

    var topNavigationIds: List<Int> = listOf()

    fun setSelectedSection(indexPageId: Int) {
        _selectedSection.value = indexPageId
    }

    // Drops For-Me teasers the user has hidden; unknown visibility keeps the teaser.
    fun buildFeed(originList: List<BasicTeaser>) {
        val newList =
            originList.mapNotNull { item ->
                when (item) {
                    is BasicTeaser.ForMeTeaser -> {
                        when (item.teaserForMeContent.forMeType) {
                            // This when is used as an expression with no else branch, so every
                            // ForMeType needs a branch here, and a new enum value will not compile
                            // until one is added.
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
                        }.let {
                            // Only an explicit false drops the teaser: if settings have not loaded
                            // yet (null), a WEATHER teaser stays, and if isForMeWeatherVisible is
                            // false it is removed; teasers that are not For-Me teasers are always
                            // kept.
                            if (it != false) {
                                item
                            } else {
                                null
                            }
                        }
                    }

                    else -> item
                }
            }

        // Replaces the whole visible list, which makes feedsVisible emit again.
        _feedsVisible.value = newList
    }

    fun navigateToAccount() {
        navigationCommand.fire(NavigationTarget.AccountScreen)
    }

    /**
     * forceUpdate must be set before refresh() so that the reload it starts reads true; each
     * refresh also logs a home tracking event.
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
        navigationCommand.fire(NavigationTarget.ArticleDetailScreen(articleId = articleId))
    }

    fun navigateToIndexPage(
        indexPageId: Int,
        title: String,
        fromForMeBox: Boolean,
    ) {
        // Ids of zero or below are ignored, so no navigation and no tracking happen; a valid id is
        // passed on as a string.
        if (indexPageId > 0) {
            navigationCommand.fire(
                NavigationTarget.ContentFeedScreen(
                    indexPageId = indexPageId.toString(),
                    title = title,
                    plusBarName = null,
                    commercialView = false,
                ),
            )
            // Tracked only after navigation and only for taps from the For-Me box, with the title
            // as the label.
            if (fromForMeBox) {
                trackingUseCase.logTrackEvent(TrackingEvent.InboundClick("personalization_header", title))
            }
        }
    }

    fun triggerBuildForVisibility() {
        // Rebuilds only when a previous build left something visible and the feed is a Success; if
        // the last build was empty, this does nothing until buildFeed is called directly.
        if (_feedsVisible.value.isNotEmpty() && feeds.value is AppResult.Success) {
            // The result's value is nullable even for Success, so it is checked before the teaser
            // items are filtered again.
            val value = feeds.value.value
            if (value != null) {
                buildFeed(value.teaserItems)
            }
        }
    }

    fun isUserLoggedIn() = userIsLoggedInUseCase.isUserLoggedIn()

    fun getCustomAppearance(): Flow<CustomAppearance> = getCustomAppearanceUseCase()

    fun getNavigationLogoAppearance(): Flow<NavigationLogoAppearance> = getNavigationLogoAppearanceUseCase()

    fun getGlomexVideos(
        integrationId: String,
        playlistId: String,
    ): Flow<AppResult<List<GlomexVideo>>> = getGlomexVideosUseCase(integrationId, playlistId)

    override fun onImageGalleryClicked(
        media: List<ArticleMedia>,
        articleId: Int,
    ) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                medias = ArticleMediaList(media),
                contentType = ArticleContentType.GALLERY,
                articleId = articleId,
            ),
        )
    }

    override fun onVideoGalleryClicked(
        media: List<ArticleMedia>,
        articleId: Int,
    ) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                medias = ArticleMediaList(media),
                contentType = ArticleContentType.VIDEO,
                articleId = articleId,
            ),
        )
    }

    override fun onImageGalleryOverviewClicked() {
        // Fires only when the current result carries a feed with an id; otherwise, for example
        // while Loading, the tap is ignored.
        feeds.value.value?.id?.let { indexPageId ->
            navigationCommand.fire(
                NavigationTarget.MediaGalleryOverviewScreen(
                    contentType = TeaserType.IMAGE_LIST,
                    indexPageId = indexPageId,
                ),
            )
        }
    }

    override fun onVideoGalleryOverviewClicked() {
        feeds.value.value?.id?.let { indexPageId ->
            navigationCommand.fire(
                NavigationTarget.MediaGalleryOverviewScreen(
                    contentType = TeaserType.VIDEO_LIST,
                    indexPageId = indexPageId,
                ),
            )
        }
    }

    /**
     * Same fixed size and page URL as the gallery overview; this override declares a non-null
     * String.
     */
    override fun getGlomexPreviewUrl(mediaId: String): String =
        glomexUseCase.getGlomexPreviewImageUrl(
            mediaId,
            size = GlomexProfile.SIZE_960X540,
            pageUrl = "https://www.newspaper.example/",
        )

    /**
     * Always logs a start screen view marked as authorized index content, whatever the user's
     * login state.
     */
    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                screenTracking = ScreenTracking.Start,
                isAuthorized = true,
                contentType = TrackingContentType.INDEX,
            ),
        )
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    fun supportsNavigationLogoAppearance() = tenantConfig.supportsNavigationLogoAppearance()

    fun getToolbarLogo(navigationLogoAppearance: NavigationLogoAppearance): Int =
        tenantConfig.getToolbarLogo(navigationLogoAppearance)

    fun onBannerButtonClick(linkType: LinkType) {
        // The target for the link type comes from the delegated BannerButtonHandlerImpl.
        val target = getNavigationTargetFor(linkType)
        navigationCommand.fire(target)
    }
}
