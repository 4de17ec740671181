/*
 * Backs the personalized feed screen. A refreshable flow loads the feed configuration, and
 * buildFeed filters its teasers by the user's visibility settings. It then publishes the kept
 * teasers together with a matching list of top navigation items. Navigation item titles use the
 * name of the user's single selected location, district, club or topic, and fall back to string
 * resources otherwise. Article, gallery, banner and edit clicks become navigation commands, while
 * screen views, clicks and ads are reported through the tracking use case.
 */
package com.obrarix.wrapper.myPlace.state

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.GetForMeConfigUseCase
import com.obrarix.interactor.usecases.feed.items.DistrictUseCase
import com.obrarix.interactor.usecases.feed.items.FootballClubsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import com.obrarix.interactor.usecases.feed.items.LocationUseCase
import com.obrarix.interactor.usecases.feed.items.TopicsUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.FormeOnboardingUseCase
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.common.BannerButtonHandler
import com.obrarix.wrapper.common.BannerButtonHandlerImpl
import com.obrarix.wrapper.common.ConnectionCheckable
import com.obrarix.wrapper.common.MediaGalleryHolder
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.feed.TopNavigationItem
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.entities.feed.search.FeedTopic
import com.obrarix.wrapper.entities.feed.search.SearchForMe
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
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val VISIBLE_INIT_VALUE = true

class MyPlaceViewModel(
    forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase,
    private val glomexUseCase: GlomexUseCase,
    private val trackingUseCase: TrackingUseCase,
    getUserStatusUsecase: GetUserStatusUseCase,
    private val getForMeConfigUseCase: GetForMeConfigUseCase,
    private val formeOnboardingUseCase: FormeOnboardingUseCase,
    locationUseCase: LocationUseCase,
    districtUseCase: DistrictUseCase,
    clubsUseCase: FootballClubsUseCase,
    topicsUseCase: TopicsUseCase,
) : ViewModel(), ConnectionCheckable, MediaGalleryHolder, BannerButtonHandler, NavigationCommand {

    /**
     * Target of getNavigationTargetFor, which forwards banner link types here.
     */
    private val bannerButtonHandler = BannerButtonHandlerImpl()

    override val showErrorPage = MutableLiveData(false)
    override val useNoInternetConnectionString = MutableLiveData(true)
    override val navigationCommand = createCommand<NavigationTarget>()
    val isLoading = MutableLiveData(false)
    /**
     * Read inside flatMapLatest whenever the refresh flow emits. Only refresh() sets it, and it
     * clears it again right after triggering, so emissions outside refresh() pass false.
     */
    private var forceUpdate = false

    /**
     * flatMapLatest cancels a config request that is still running when a new refresh arrives, so
     * only the newest request's results are emitted.
     */
    private val forMeRefreshable =
        Refreshable(
            refreshOnSubscribe = true
        ) { refreshFlow: Flow<Unit> ->
            refreshFlow.flatMapLatest {
                getForMeConfigUseCase.getForMeConfig(forceUpdate)
            }
        }

    /**
     * The Loading initial value of stateIn does not pass through onEach, so isLoading keeps its
     * initial false until upstream emits. Upstream runs only while forMeFeed has subscribers.
     */
    val forMeFeed =
        forMeRefreshable.flow.onEach { it ->
            isLoading.value = it is AppResult.Loading
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            AppResult.Loading(),
        )

    /**
     * Only Success results carry a list. Loading and error results map to null, so a caller taking
     * the first value gets null if the use case emits Loading first.
     */
    val selectedLocations: Flow<List<FeedCityLocation>?> =
        locationUseCase.getLocationsByNameAndSelected("INVALID_NAME").map {
            when (it) {
                is AppResult.Success -> it.value
                else -> null
            }
        }

    /**
     * Same Success-or-null mapping as selectedLocations, for districts.
     */
    val selectedDistricts: Flow<List<FeedDistrictLocation>?> =
        districtUseCase.getDistrictsByNameAndSelected("INVALID_NAME").map {
            when (it) {
                is AppResult.Success -> it.value
                else -> null
            }
        }

    /**
     * Same Success-or-null mapping, for football clubs.
     */
    val selectedClubs: Flow<List<FeedFootballClub>?> =
        clubsUseCase.getClubsByNameAndSelected("INVALID_NAME").map {
            when (it) {
                is AppResult.Success -> it.value
                else -> null
            }
        }

    /**
     * Same Success-or-null mapping, for topics.
     */
    val selectedTopics: Flow<List<FeedTopic>?> =
        topicsUseCase.getTopicsByNameAndSelected("INVALID_NAME").map {
            when (it) {
                is AppResult.Success -> it.value
                else -> null
            }
        }

    /**
     * buildFeed replaces the whole list on each completed build rather than merging into it.
     */
    private val _topNavigation = MutableStateFlow<List<TopNavigationItem>>(emptyList())
    val topNavigation = _topNavigation.asStateFlow()

    /**
     * Null until setSelectedSection is first called.
     */
    private val _selectedSection = MutableStateFlow<Int?>(null)
    val selectedSection = _selectedSection.asStateFlow()

    /**
     * Reports LOGGED_OUT_FREE until the status use case emits, and stops collecting when no
     * subscriber is left.
     */
    private val userStatus: StateFlow<UserLoginStatus> =
        getUserStatusUsecase
            .invoke()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                UserLoginStatus.LOGGED_OUT_FREE,
            )

    private val _feedsVisible = MutableStateFlow<List<BasicTeaser>>(mutableListOf())
    /**
     * Emits null while no teaser has been kept, so collectors can tell "not built yet" apart from
     * content. Because userStatus always holds a value, combine emits at once; for example, two
     * kept teasers before any status arrives give Pair(teasers, LOGGED_OUT_FREE).
     */
    val feedsVisible: Flow<Pair<List<BasicTeaser>, UserLoginStatus>?> =
        _feedsVisible
            .asStateFlow()
            .combine(userStatus) { feeds, status ->
                if (feeds.isEmpty()) {
                    null
                } else {
                    Pair(feeds, status)
                }
            }

    /**
     * Null until the use case emits and while nothing collects it. buildFeed reads .value, so in
     * that state every ForMe teaser is treated as visible.
     */
    val forMeVisibilities =
        forMeSettingsVisibilityUseCase
            .getForMeVisibilities()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                null,
            )

    /**
     * forceUpdate must be set before refresh() triggers the reload so the forced fetch can see it,
     * and it is cleared afterwards so later reloads are not forced.
     */
    override fun refresh() {
        forceUpdate = true
        forMeRefreshable.refresh()
        trackInfonlineTopicNews()
        forceUpdate = false
    }

    fun setSelectedSection(indexPageId: Int) {
        _selectedSection.update { indexPageId }
    }

    /**
     * Each call launches its own coroutine, and determineSectionSliderTitle can suspend.
     * Overlapping calls may therefore finish out of order, and the last one to finish wins.
     */
    fun buildFeed(
        context: Context,
        originList: List<BasicTeaser>,
    ) {
        Log.d(TAG, "buildFeed")
        viewModelScope.launch {
            val list = mutableListOf<BasicTeaser>()
            val topNavigationItems = mutableListOf<TopNavigationItem>()
            originList.forEach { teaser ->
                if (teaser is BasicTeaser.ForMeTeaser) {
                    val type = teaser.teaserForMeContent.forMeType
                    // A missing visibility object or a null flag counts as visible. For example,
                    // with forMeVisibilities.value == null a WEATHER teaser is kept.
                    val visible =
                        when (type) {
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
                        } ?: true
                    if (visible) {
                        list.add(teaser)
                        // A navigation item is added only when the teaser id parses as an Int. A
                        // teaser with id "42" gets item 42, while a non-numeric id keeps the
                        // teaser in the list without an item.
                        teaser.id.toIntOrNull()?.let { indexPageId ->
                            val indexPageTitle = determineSectionSliderTitle(context, type)
                            topNavigationItems.add(TopNavigationItem(indexPageId, indexPageTitle))
                        }
                    }
                } else if (teaser.articleType == ArticleType.ARTICLE) {
                    list.add(teaser)
                }
            }
            // Add EDIT icon + extra page to Top navigation
            val title = context.getString(R.string.feed_for_me_edit)
            // The edit entry is always appended last with id -1. navigateToIndexPage ignores ids
            // of zero or less, so this entry navigates only through its own onClick.
            topNavigationItems.add(
                TopNavigationItem(
                    -1,
                    title,
                    iconRes = TopNavigationItem.Icon.EDIT,
                    onClick = ::navigateToEditPage,
                ),
            )
            // Navigation items are published before the teaser list, so collectors of both may
            // briefly see new items with the old teasers.
            _topNavigation.update { topNavigationItems }
            _feedsVisible.update { list }
        }
    }

    private suspend fun determineSectionSliderTitle(
        context: Context,
        type: ForMeType,
    ): String {
        // Only location, district, club and topic boxes have user selections. Each firstOrNull
        // starts a fresh collection of the cold flow and takes its first value.
        val searchList: List<SearchForMe>? =
            when (type) {
                ForMeType.LOCATION -> selectedLocations.firstOrNull()
                ForMeType.DISTRICT -> selectedDistricts.firstOrNull()
                ForMeType.FOOTBALL_CLUB -> selectedClubs.firstOrNull()
                ForMeType.THEMES -> selectedTopics.firstOrNull()
                ForMeType.ROUTE,
                ForMeType.ACTIVITY_TIP,
                ForMeType.WEATHER,
                ForMeType.LOCAL_SPORTS,
                ForMeType.ENJOY,
                ForMeType.ALERTS,
                ForMeType.EVENTS,
                ForMeType.MOVIES,
                ForMeType.PODCASTS,
                -> null
            }
        // plural only when more than one entry is selected
        val usePlural = searchList != null && searchList.size > 1

        // With one selected entry its name becomes the title. With two or more the plural resource
        // is used, and with none or a null list the singular one is used.
        val isSingleWithName = searchList?.size == 1
        return if (isSingleWithName) {
            val name = searchList.first().name
            name
        } else {
            getTitle(context, type, usePlural)
        }
    }

    fun navigateToArticleDetail(articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.ArticleDetailScreen(
                articleId = articleId,
            ),
        )
    }

    fun navigateToIndexPage(
        indexPageId: Int,
        title: String,
        fromForMeBox: Boolean,
    ) {
        // Ids of zero or less, such as the edit entry's -1, trigger neither navigation nor
        // tracking.
        if (indexPageId > 0) {
            navigationCommand.fire(
                NavigationTarget.ContentFeedScreen(
                    indexId = indexPageId.toString(),
                    title = title,
                    ivwCategory = null,
                    isPromoted = false,
                ),
            )
            // The click is tracked only when the navigation came from a ForMe box, with the title
            // as click text.
            if (fromForMeBox) {
                trackingUseCase.logTrackEvent(
                    TrackingEvent.InboundClick(
                        clickLocation = ClickLocation.PERSONALIZATION_HEADER,
                        clickText = title,
                    ),
                )
            }
        }
    }

    fun navigateToEditPage() {
        navigationCommand.fire(NavigationTarget.PersonalizationScreen)
    }

    /**
     * The onboarding flag is stored in a launched coroutine, so navigation fires without waiting
     * for the store to finish.
     */
    fun navigateToEditPageAndCloseOnboardingDialog() {
        setForMetOnboardingDone()
        navigationCommand.fire(NavigationTarget.PersonalizationScreen)
    }

    /**
     * Rebuilds only when a feed has already been built and the latest result is Success, reusing
     * its teaser items with the current visibility settings.
     */
    fun triggerBuildForVisibility(context: Context) {
        if (_feedsVisible.value.isNotEmpty() && forMeFeed.value is AppResult.Success) {
            // A Success result with a null value skips the rebuild.
            forMeFeed.value.value?.let { buildFeed(context, it.teaserItems) }
        }
    }

    fun isForMeOnboardingDone() = formeOnboardingUseCase.isForMeOnboardingDone()

    /**
     * Returns the launched Job, so callers may wait for the flag to be stored.
     */
    fun setForMetOnboardingDone() =
        viewModelScope.launch {
            formeOnboardingUseCase.setForMetOnboardingDone()
        }

    /**
     * Image and video galleries share one target and differ only in content type.
     */
    override fun onImageGalleryClicked(
        media: List<ArticleMedia>,
        articleId: Int,
    ) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                articleMediaList = ArticleMediaList(media),
                articleContentType = ArticleContentType.GALLERY,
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
                articleMediaList = ArticleMediaList(media),
                articleContentType = ArticleContentType.VIDEO,
                articleId = articleId,
            ),
        )
    }

    /**
     * Both overview handlers use the same fixed index id and differ only in teaser type.
     */
    override fun onImageGalleryOverviewClicked() {
        navigationCommand.fire(
            NavigationTarget.MediaGalleryOverviewScreen(
                teaserType = TeaserType.IMAGE_LIST,
                indexId = "combined_feed_for_district_and_location",
            ),
        )
    }

    override fun onVideoGalleryOverviewClicked() {
        navigationCommand.fire(
            NavigationTarget.MediaGalleryOverviewScreen(
                teaserType = TeaserType.VIDEO_LIST,
                indexId = "combined_feed_for_district_and_location",
            ),
        )
    }

    /**
     * Preview images are always requested in the 960x540 profile.
     */
    override fun getGlomexPreviewUrl(mediaId: String): String =
        glomexUseCase.getGlomexPreviewImageUrl(
            glomexId = mediaId,
            size = GlomexProfile.SIZE_960X540,
            host = "https://www.newspaper.example/",
        )

    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                screen = ScreenTracking.Location,
                trackingContentType = TrackingContentType.FOR_ME,
            ),
        )
    }

    /**
     * Also called by refresh(), so each manual refresh logs a TOPIC_NEWS event.
     */
    fun trackInfonlineTopicNews() {
        trackingUseCase.logInfonlineEvent(InfOnlineEvent.TOPIC_NEWS)
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    /**
     * The banner handler resolves the link type, and the result is fired directly as navigation.
     */
    fun onBannerButtonClick(linkType: LinkType) {
        val target = getNavigationTargetFor(linkType)
        navigationCommand.fire(target)
    }

    /**
     * Only marks onboarding as done; unlike navigateToEditPageAndCloseOnboardingDialog it does not
     * navigate.
     */
    fun closeOnboardingDialog() {
        setForMetOnboardingDone()
    }

    /**
     * usePlural matters only for location, district and football club. Topics always use one
     * resource, and the remaining types ignore the flag.
     */
    private fun getTitle(
        context: Context,
        type: ForMeType,
        usePlural: Boolean,
    ) = when (type) {
        ForMeType.LOCATION -> context.getString(if (usePlural) R.string.feed_for_me_locations else R.string.feed_for_me_location)
        ForMeType.DISTRICT -> context.getString(if (usePlural) R.string.feed_for_me_districts else R.string.feed_for_me_district)
        ForMeType.FOOTBALL_CLUB -> context.getString(if (usePlural) R.string.feed_for_me_fcs else R.string.feed_for_me_fc)
        ForMeType.THEMES -> context.getString(R.string.feed_for_me_topics)
        ForMeType.ROUTE -> context.getString(R.string.feed_for_me_traffic)
        ForMeType.ACTIVITY_TIP -> context.getString(R.string.feed_for_me_trips)
        ForMeType.WEATHER -> context.getString(R.string.feed_for_me_weather)
        ForMeType.LOCAL_SPORTS -> context.getString(R.string.feed_for_me_local_sports)
        ForMeType.ENJOY -> context.getString(R.string.feed_for_me_enjoy)
        ForMeType.ALERTS -> context.getString(R.string.feed_for_me_alerts)
        ForMeType.EVENTS -> context.getString(R.string.feed_for_me_culture)
        ForMeType.MOVIES -> context.getString(R.string.feed_for_me_movies)
        ForMeType.PODCASTS -> context.getString(R.string.feed_for_me_podcast)
    }

    override fun getNavigationTargetFor(linkType: LinkType) = bannerButtonHandler.getNavigationTargetFor(linkType)

    companion object {
        private const val TAG = "MyPlaceViewModel"
    }
}
