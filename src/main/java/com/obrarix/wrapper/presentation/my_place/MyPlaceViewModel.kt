/*
 * Drives a personalized feed screen. A refreshable config feed is exposed as a StateFlow, and the
 * view passes its teasers to buildFeed, which filters them by the user's visibility settings and
 * derives a top navigation slider. The filtered teasers are combined with the paid-user result
 * into feedsVisible, while topNavigation and selectedSection hold the slider state. forceUpdate is
 * shared between refresh and the Refreshable's loader lambda. The remaining methods turn user
 * actions into navigation commands or tracking events.
 */
package com.obrarix.wrapper.presentation.my_place

import android.content.Context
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
import com.obrarix.interactor.usecases.user.IsPaidUserUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.ForMeType.ACTIVITY_TIP
import com.obrarix.wrapper.entities.feed.ForMeType.ALERTS
import com.obrarix.wrapper.entities.feed.ForMeType.DISTRICT
import com.obrarix.wrapper.entities.feed.ForMeType.ENJOY
import com.obrarix.wrapper.entities.feed.ForMeType.EVENTS
import com.obrarix.wrapper.entities.feed.ForMeType.FOOTBALL_CLUB
import com.obrarix.wrapper.entities.feed.ForMeType.LOCAL_SPORTS
import com.obrarix.wrapper.entities.feed.ForMeType.LOCATION
import com.obrarix.wrapper.entities.feed.ForMeType.MOVIES
import com.obrarix.wrapper.entities.feed.ForMeType.PODCASTS
import com.obrarix.wrapper.entities.feed.ForMeType.ROUTE
import com.obrarix.wrapper.entities.feed.ForMeType.THEMES
import com.obrarix.wrapper.entities.feed.ForMeType.WEATHER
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
import com.obrarix.wrapper.presentation.R
import com.obrarix.wrapper.presentation.command.createCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * BannerButtonHandler is delegated to BannerButtonHandlerImpl, which supplies
 * getNavigationTargetFor for onBannerButtonClick. Constructor parameters without val are used only
 * while the property initializers build their flows, and are not kept as fields.
 */
class MyPlaceViewModel(
    forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase,
    private val glomexUseCase: GlomexUseCase,
    private val trackingUseCase: TrackingUseCase,
    isPaidUserUseCase: IsPaidUserUseCase,
    private val getForMeConfigUseCase: GetForMeConfigUseCase,
    private val formeOnboardingUseCase: FormeOnboardingUseCase,
    locationUseCase: LocationUseCase,
    districtUseCase: DistrictUseCase,
    clubsUseCase: FootballClubsUseCase,
    topicsUseCase: TopicsUseCase)
    : ViewModel(),
    ConnectionCheckable,
    MediaGalleryHolder,
    BannerButtonHandler by BannerButtonHandlerImpl(),
    NavigationCommand {

    override val showErrorPage: MutableLiveData<Boolean> = MutableLiveData(false)
    override val useNoInternetConnectionString = MutableLiveData(true)
    override val navigationCommand = createCommand<NavigationTarget>()
    /**
     * Read inside the forMeRefreshable loader whenever a new upstream value arrives. refresh sets
     * it to true only for the duration of its own call and then resets it to false.
     */
    private var forceUpdate = false

    /**
     * Only mirrored from forMeFeed in onEach. Because forMeFeed uses WhileSubscribed, this flag
     * changes only while something collects forMeFeed.
     */
    val isLoading = MutableLiveData(false)
    /**
     * transformLatest ignores the upstream value and only emits the config call's results. A newer
     * upstream value cancels the config collection that is still running, so results from a
     * superseded load are dropped.
     */
    private val forMeRefreshable = Refreshable<Feed>(ignoreErrorAfterSuccess = true) { flow ->
        flow.transformLatest {
            emitAll(
                getForMeConfigUseCase.getForMeConfig(forceUpdate)
            )
        }
    }

    /**
     * Starts as Loading, so .value can be read synchronously before the first load ends;
     * triggerBuildForVisibility relies on that.
     */
    val forMeFeed: StateFlow<AppResult<Feed>> = forMeRefreshable.flow.onEach {
        isLoading.value = (it is AppResult.Loading)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading())


    /**
     * Any non-Success result, such as loading or an error, maps to null.
     * determineSectionSliderTitle treats null the same as having no selection and falls back to
     * the singular generic title.
     */
    val selectedLocations: Flow<List<FeedCityLocation>?> =
            locationUseCase.getLocationsByNameAndSelected(INVALID_NAME)
                .map { if(it is AppResult.Success) it.value else null }

    /**
     * Same Success-or-null mapping as selectedLocations, here used for the DISTRICT slider title.
     */
    val selectedDistricts: Flow<List<FeedDistrictLocation>?> =
        districtUseCase.getDistrictsByNameAndSelected(INVALID_NAME)
            .map { if(it is AppResult.Success) it.value else null }

    /**
     * Same Success-or-null mapping, used for the FOOTBALL_CLUB slider title.
     */
    val selectedClubs: Flow<List<FeedFootballClub>?> =
        clubsUseCase.getClubsByNameAndSelected(INVALID_NAME)
            .map { if(it is AppResult.Success) it.value else null }

    /**
     * Same Success-or-null mapping, used for the THEMES slider title.
     */
    val selectedTopics: Flow<List<FeedTopic>?> =
        topicsUseCase.getTopicsByNameAndSelected(INVALID_NAME)
            .map { if(it is AppResult.Success) it.value else null }


    /**
     * buildFeed replaces the whole list each time, and the last entry is always the edit-page
     * item.
     */
    private val _topNavigation = MutableStateFlow<List<TopNavigationItem>>(emptyList())
    val topNavigation = _topNavigation.asStateFlow()

    /**
     * Stays null until the view calls setSelectedSection.
     */
    private val _selectedSection = MutableStateFlow<Int?>(null)
    val selectedSection = _selectedSection.asStateFlow()

    /**
     * The id is stored without any check, so the edit item's -1 is accepted too.
     */
    fun setSelectedSection(indexPageId: Int) {
        _selectedSection.value = indexPageId
    }

    /**
     * Starts as Loading, so feedsVisible pairs can carry Loading until the paid-user check emits.
     */
    private val isPaidUser: StateFlow<AppResult<Boolean>> = isPaidUserUseCase.invoke()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading())

    private val _feedsVisible = MutableStateFlow<List<BasicTeaser>>(emptyList())
    /**
     * combine emits only once both sources have a value. An empty filtered list yields null
     * instead of a pair, e.g. three teasers with Success(true) give Pair(list, Success(true)), and
     * no teasers give null.
     */
    val feedsVisible: Flow<Pair<List<BasicTeaser>, AppResult<Boolean>>?> = _feedsVisible.asStateFlow()
        .combine(isPaidUser) { list, result ->
            if (list.isEmpty()) null else Pair(list, result)
        }

    /**
     * Stays null until the visibility flow emits, and with WhileSubscribed it only updates while
     * collected. buildFeed reads .value, so a null here makes every box count as visible.
     */
    val forMeVisibilities = forMeSettingsVisibilityUseCase.getForMeVisibilities()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Runs in viewModelScope because title lookup suspends on the selected-item flows. Both result
     * lists are built locally and published only at the end, and slider entries keep the order of
     * originList.
     */
    fun buildFeed(context: Context, originList: List<BasicTeaser>) {
        viewModelScope.launch {
            val filteredList: MutableList<BasicTeaser> = mutableListOf()
            val sectionTitles: MutableList<TopNavigationItem> = mutableListOf()

            originList.forEach { teaser ->
                when(teaser) {
                    is BasicTeaser.ForMeTeaser -> {
                        val forMeType = teaser.teaserForMeContent.forMeType
                        // This when is an expression with no else, so a new ForMeType entry needs
                        // a branch here and one in getTitle. A null settings object gives null,
                        // which the check below treats as visible.
                        val isActive = when (forMeType) {
                            LOCATION -> forMeVisibilities.value?.isForMeLocationVisible
                            DISTRICT -> forMeVisibilities.value?.isForMeDistrictVisible
                            ROUTE -> forMeVisibilities.value?.isForMeTrafficVisible
                            ACTIVITY_TIP -> forMeVisibilities.value?.isForMeTripsVisible
                            WEATHER -> forMeVisibilities.value?.isForMeWeatherVisible
                            FOOTBALL_CLUB -> forMeVisibilities.value?.isForMeClubsVisible
                            ENJOY -> forMeVisibilities.value?.isForMeEnjoyVisible
                            ALERTS -> forMeVisibilities.value?.isForMeAlertsVisible
                            THEMES -> forMeVisibilities.value?.isForMeTopicsVisible
                            EVENTS -> forMeVisibilities.value?.isForMeEventsVisible
                            MOVIES -> forMeVisibilities.value?.isForMeMoviesVisible
                            PODCASTS -> forMeVisibilities.value?.isForMePodcastsVisible
                            LOCAL_SPORTS -> forMeVisibilities.value?.isForMeLocalSportsVisible
                        }

                        // boxes count as visible while no visibility settings are known
                        if (isActive != false) {
                            filteredList.add(teaser)

                            // An id that does not parse as an Int keeps the teaser in the feed but
                            // adds no slider entry; for example "12" gives indexPageId 12, while
                            // "abc" is skipped.
                            val sectionId = teaser.id.toIntOrNull()
                            sectionId?.let {
                                // Suspends until the matching selected-item flow emits its first
                                // value.
                                val sectionTitle = determineSectionSliderTitle(context, forMeType)
                                val sliderTitle = TopNavigationItem(
                                    indexPageId = sectionId,
                                    name = sectionTitle
                                )
                                sectionTitles.add(sliderTitle)
                            }
                        }
                    }
                    else -> {
                        // Other teasers are kept only when they are ARTICLE type, and every other
                        // article type is dropped.
                        if(teaser.articleType == ArticleType.ARTICLE) {
                            filteredList.add(teaser)
                        }
                    }
                }
            }

            // Always appended last, so the slider holds at least this item even when no box
            // survives filtering. Its -1 id makes navigateToIndexPage ignore it, so the entry acts
            // through onClick instead.
            val editPageSliderTitle = TopNavigationItem(
                indexPageId = -1,
                name = context.getString(R.string.feed_for_me_edit),
                icon = TopNavigationItem.Icon.EDIT,
                onClick = this@MyPlaceViewModel::navigateToEditPage
            )
            sectionTitles.add(editPageSliderTitle)

            // Two separate emissions, with the slider first and the teasers second, so a collector
            // can briefly see the new slider with the old teasers.
            _topNavigation.value = sectionTitles
            _feedsVisible.value = filteredList
        }
    }

    /**
     * Picks a slider title from the selection count. One selected item gives that item's name,
     * more than one gives the plural title, and none or an unknown selection gives the singular
     * title. Types other than LOCATION, DISTRICT, FOOTBALL_CLUB and THEMES have no selection list
     * and always take the generic title.
     */
    private suspend fun determineSectionSliderTitle(context: Context, forMeType: ForMeType): String {
        val selectedSectionsList: List<SearchForMe>? = when (forMeType) {
            LOCATION -> selectedLocations.firstOrNull()
            DISTRICT -> selectedDistricts.firstOrNull()
            FOOTBALL_CLUB -> selectedClubs.firstOrNull()
            THEMES -> selectedTopics.firstOrNull()
            else -> null
        }

        val paramsCountToDetermineTitle = if (selectedSectionsList?.size == 1) {
            // A size of exactly 1 can only hold for a non-null list, so the !! here cannot throw.
            selectedSectionsList!![0].name
        } else {
            // Plural is used only for two or more items; zero items or null fall back to the
            // singular form.
            val useParam = selectedSectionsList != null && selectedSectionsList.size > 1
            getTitle(context, forMeType, useParam)
        }

        return paramsCountToDetermineTitle
    }

    /**
     * Each refresh also logs the topic-news event, and the flag is reset as soon as the refresh
     * call returns.
     */
    override fun refresh() {
        forceUpdate = true
        forMeRefreshable.refresh()
        trackInfonlineTopicNews()
        forceUpdate = false
    }

    fun navigateToArticleDetail(articleId: Int) {
        navigationCommand.fire(NavigationTarget.ArticleDetailScreen(articleId))
    }

    fun navigateToIndexPage(indexPageId: Int, title: String, fromForMeBox: Boolean) {
        // Only positive ids navigate, so 0 and the edit item's -1 do nothing, and no tracking is
        // logged for them either.
        if (indexPageId > 0) {
            navigationCommand.fire(
                NavigationTarget.ContentFeedScreen(
                    id = indexPageId.toString(),
                    title = title,
                    categoryId = null,
                    isSnippet = false
                )
            )
            // track inbound click from the for-me box
            if (fromForMeBox) {
                // Logged only after navigation has fired, with the fixed label plus the section
                // title.
                trackingUseCase.logTrackEvent(TrackingEvent.InboundClick("personalization_header",
                    title))
            }
        }
    }

    fun navigateToEditPage() {
        navigationCommand.fire(NavigationTarget.PersonalizationScreen)
    }

    fun navigateToEditPageAndCloseOnboardingDialog() {
        // Marking onboarding as done is launched in a coroutine, so navigation fires without
        // waiting for it to finish.
        setForMetOnboardingDone()
        navigationCommand.fire(NavigationTarget.PersonalizationScreen)
    }

    fun triggerBuildForVisibility(context: Context) {
        // Rebuilds only after an earlier build produced teasers and while the feed is Success, so
        // changed visibility settings are applied to the current feed's teaserItems. A null teaser
        // list skips the rebuild.
        if(!_feedsVisible.value.isEmpty() && forMeFeed.value is AppResult.Success) {
            forMeFeed.value.value?.teaserItems?.let { buildFeed(context, it) }
        }
    }

    /**
     * Passes straight through to the use case without going through a coroutine.
     */
    fun isForMeOnboardingDone() = formeOnboardingUseCase.isForMeOnboardingDone()


    /**
     * Returns the launched Job, which closeOnboardingDialog and
     * navigateToEditPageAndCloseOnboardingDialog ignore.
     */
    fun setForMetOnboardingDone() = viewModelScope.launch {
        formeOnboardingUseCase.setForMetOnboardingDone()
    }

    /**
     * Differs from onVideoGalleryClicked only in the GALLERY content type.
     */
    override fun onImageGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                mediaList = ArticleMediaList(media),
                type = ArticleContentType.GALLERY,
                articleId = articleId
            )
        )
    }

    override fun onVideoGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                mediaList = ArticleMediaList(media),
                type = ArticleContentType.VIDEO,
                articleId = articleId
            )
        )
    }

    /**
     * Uses the same combined media resource id as onVideoGalleryOverviewClicked, and only the list
     * type differs.
     */
    override fun onImageGalleryOverviewClicked() {
        navigationCommand.fire(NavigationTarget.MediaGalleryOverviewScreen(
            type = TeaserType.IMAGE_LIST,
            mediaResId = "combined_feed_for_district_and_location"
        ))
    }

    override fun onVideoGalleryOverviewClicked() {
        navigationCommand.fire(NavigationTarget.MediaGalleryOverviewScreen(
            type = TeaserType.VIDEO_LIST,
            mediaResId = "combined_feed_for_district_and_location"
        ))
    }

    override fun getGlomexPreviewUrl(mediaId: String): String {
        // The profile and player origin are fixed, so every preview URL from this screen uses the
        // 960x540 size.
        return glomexUseCase.getGlomexPreviewImageUrl(
            id = mediaId,
            profile = GlomexProfile.SIZE_960X540,
            playerContentOrigin = "https://www.newspaper.example/",
        )
    }

    fun trackScreen() {
        // Reports this screen as the Location screen with the FOR_ME content type.
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                contentID = ScreenTracking.Location,
                contentType = TrackingContentType.FOR_ME
            )
        )
    }

    fun trackInfonlineTopicNews() {
        trackingUseCase.logInfonlineEvent(event = InfOnlineEvent.TOPIC_NEWS)
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    fun onBannerButtonClick(linkType: LinkType) {
        // Resolved by the delegated BannerButtonHandlerImpl, then fired like every other
        // navigation target.
        val navigationTarget = this.getNavigationTargetFor(linkType)
        navigationCommand.fire(navigationTarget)
    }

    fun closeOnboardingDialog() {
        // Marks onboarding as done without navigating, unlike
        // navigateToEditPageAndCloseOnboardingDialog.
        setForMetOnboardingDone()
    }

    /**
     * get the title that suits to the filtered for me boxes currently showing in the feed
     * up to other boxes the appropriate plural name is being derived
     */
    private fun getTitle(context: Context, forMeType: ForMeType, usePlural: Boolean): String =
        when (forMeType) {
            // usePlural only changes the result for LOCATION, DISTRICT and FOOTBALL_CLUB; every
            // other type returns one fixed string.
            LOCATION -> context.getString(if (usePlural) R.string.feed_for_me_locations else R.string.feed_for_me_location)
            DISTRICT -> context.getString(if (usePlural) R.string.feed_for_me_districts else R.string.feed_for_me_district)
            FOOTBALL_CLUB -> context.getString(if (usePlural) R.string.feed_for_me_fcs else R.string.feed_for_me_fc)
            THEMES -> context.getString(R.string.feed_for_me_topics)
            ROUTE -> context.getString(R.string.feed_for_me_traffic)
            ACTIVITY_TIP -> context.getString(R.string.feed_for_me_trips)
            WEATHER -> context.getString(R.string.feed_for_me_weather)
            LOCAL_SPORTS -> context.getString(R.string.feed_for_me_local_sports)
            ENJOY -> context.getString(R.string.feed_for_me_enjoy)
            ALERTS -> context.getString(R.string.feed_for_me_alerts)
            EVENTS -> context.getString(R.string.feed_for_me_culture)
            MOVIES -> context.getString(R.string.feed_for_me_movies)
            PODCASTS -> context.getString(R.string.feed_for_me_podcast)
        }

    companion object {
        /**
         * Passed as the name argument to all four getXByNameAndSelected calls above.
         */
        const val INVALID_NAME = "INVALID_NAME"
    }
}
