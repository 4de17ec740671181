/*
 * ViewModel behind a content feed screen for one index page. It loads the page's items through a
 * Refreshable that re-runs the index query on each refresh, pairs that result with the user's paid
 * status into one `feed` flow, and derives a loading flag from the pair. Clicks on articles, index
 * pages, galleries and banner buttons each become a NavigationTarget fired through the single
 * `navigationCommand`, and some of them also send tracking events. The `forceUpdate` flag is
 * shared between `refresh()` and the feed query lambda.
 */
package com.obrarix.wrapper.presentation.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.feed.GetIndexPageItemsUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.IsPaidUserUseCase
import com.obrarix.interactor.usecases.video.GetGlomexVideosUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ArticleContentType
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
import kotlinx.coroutines.flow.stateIn

/**
 * Click location reported in the InboundClick event when an index page is opened from the
 * personalization ("for me") box.
 */
const val CLICK_LOCATION_PERSONALIZATION_HEADER = "personalization_header"

class ContentFeedViewModel(
    private val indexId: String,
    val title: String,
    private val ivwCategory: String?,
    val isPromoted: Boolean,
    private val getIndexPageItemsUseCase: GetIndexPageItemsUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val glomexUseCase: GlomexUseCase,
    private val getGlomexVideosUseCase: GetGlomexVideosUseCase,
    isPaidUserUseCase: IsPaidUserUseCase
) : ViewModel(), ConnectionCheckable, MediaGalleryHolder, BannerButtonHandler, NavigationCommand {

    /**
     * Read by the feed query lambda each time it runs; `refresh()` sets it to true only for the
     * duration of its own call, so any query started outside that call passes false.
     */
    private var forceUpdate = false
    /**
     * Maps banner LinkTypes to navigation targets; `getNavigationTargetFor` delegates to it.
     */
    private val bannerButtonHandler = BannerButtonHandlerImpl()

    /**
     * Event(s) supported by this ViewModel
     */
    override val navigationCommand: Command<NavigationTarget> = this.createCommand()

    /**
     * LiveData for communication between view and view model
     */
    override val showErrorPage = MutableLiveData(false)

    override val useNoInternetConnectionString = MutableLiveData(true)

    /**
     * Every emission of the refresh trigger starts a new index query, and flatMapLatest cancels
     * the flow of the previous query, so only the newest request's results reach `feed`.
     */
    private val feedRefreshable = Refreshable<Feed>(true) { forceRefresh ->
        forceRefresh.flatMapLatest {
            getIndexPageItemsUseCase.getIndexPageItems(indexId, forceUpdate)
        }
    }

    /**
     * Starts as Loading until the use case emits; WhileSubscribed keeps the upstream active only
     * while something collects it.
     */
    private val isPaidUser: StateFlow<AppResult<Boolean>> = isPaidUserUseCase()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading())

    /**
     * `indexPageId` may be null when the header has no page to link to.
     */
    data class StickyHeaderData(val title: String, val indexPageId: Int?)

    /**
     * Stays null until `setStickyHeaderData` is called; the view reads it through the read-only
     * `stickyHeaderData`.
     */
    private val _stickyHeaderData = MutableStateFlow<StickyHeaderData?>(null)
    val stickyHeaderData: StateFlow<StickyHeaderData?> = _stickyHeaderData.asStateFlow()

    fun setStickyHeaderData(stickyHeaderData: StickyHeaderData?) {
        _stickyHeaderData.value = stickyHeaderData
    }

    /**
     * The flag must be set before `refresh()` so the re-run query can see it, and it is reset
     * afterwards so later queries do not force an update.
     */
    override fun refresh() {
        forceUpdate = true
        feedRefreshable.refresh()
        forceUpdate = false
    }

    /**
     * Both inputs are StateFlows that start as Loading, so combine emits a first Pair at once and
     * a new Pair whenever either value changes.
     */
    val feed = combine(
        feedRefreshable.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading()),
        isPaidUser
    ) { result, isPaidUser -> Pair(result, isPaidUser) }

    /**
     * Either part still loading counts as loading; e.g. a Success feed with a Loading paid status
     * gives true, and the flag turns false only once both are non-Loading.
     */
    val isLoading = feed.map { (feedResult, isPaidUserResult) ->
        feedResult is AppResult.Loading ||
                isPaidUserResult is AppResult.Loading
    }

    /**
     * Screens created without an ivw category send no Infonline event.
     */
    fun trackScreenOpen() {
        if (ivwCategory != null) {
            trackingUseCase.logInfonlineEvent(ivwCategory)
        }
    }

    /**
     * The ScreenView is always reported as promoted content with the INDEX content type.
     */
    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                type = ScreenTracking.Content,
                promotedContent = true,
                contentType = TrackingContentType.INDEX
            )
        )
    }

    fun navigateToArticleDetail(articleId: Int, isPromoted: Boolean) {
        navigationCommand.fire(
            NavigationTarget.ArticleDetailScreen(
                articleId = articleId,
                isPromoted = isPromoted
            )
        )
    }

    fun navigateToIndexPage(
        indexPageId: Int,
        title: String,
        fromForMeBox: Boolean
    ) {
        // Ids of zero or below do nothing: there is no navigation and no tracking event.
        if (indexPageId > 0) {
            // The opened feed gets no ivw category, so its `trackScreenOpen` logs nothing, and it
            // is marked as not promoted.
            navigationCommand.fire(
                NavigationTarget.ContentFeedScreen(
                    indexId = indexPageId.toString(),
                    title = title,
                    ivwCategory = null,
                    promoted = false
                )
            )

            // The inbound click is tracked only after navigation has fired, and only for clicks
            // that came from the personalization box.
            if (fromForMeBox) {
                trackingUseCase.logTrackEvent(
                    TrackingEvent.InboundClick(
                        CLICK_LOCATION_PERSONALIZATION_HEADER,
                        title
                    )
                )
            }
        }
    }

    /**
     * Passes the use case's result straight to the caller; nothing is collected or cached here.
     */
    fun getGlomexVideos(integrationId: String, playlistId: String) =
        getGlomexVideosUseCase(integrationId, playlistId)

    /**
     * Image and video gallery clicks differ only in their ArticleContentType. Both wrap the media
     * in an ArticleMediaList and take the promoted flag from this feed, not from the article.
     */
    override fun onImageGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                articleMediaList = ArticleMediaList(media),
                contentType = ArticleContentType.GALLERY,
                articleId = articleId,
                isPromoted = isPromoted
            )
        )
    }

    override fun onVideoGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                articleMediaList = ArticleMediaList(media),
                contentType = ArticleContentType.VIDEO,
                articleId = articleId,
                isPromoted = isPromoted
            )
        )
    }

    /**
     * The overview screen is opened for this feed's indexId, filtered by the image-list teaser
     * type.
     */
    override fun onImageGalleryOverviewClicked() {
        navigationCommand.fire(NavigationTarget.MediaGalleryOverviewScreen(TeaserType.IMAGE_LIST, indexId))
    }

    override fun onVideoGalleryOverviewClicked() {
        navigationCommand.fire(NavigationTarget.MediaGalleryOverviewScreen(TeaserType.VIDEO_LIST, indexId))
    }

    /**
     * Preview URLs always use the 960x540 profile and a fixed article URL, whatever the media.
     */
    override fun getGlomexPreviewUrl(mediaId: String): String {
        return glomexUseCase.getGlomexPreviewImageUrl(
            mediaId = mediaId,
            size = GlomexProfile.SIZE_960X540,
            articleUrl = "https://www.publisher.example/"
        )
    }

    /**
     * Called by the view once an ad has loaded, so that the Agma event is triggered.
     */
    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    /**
     * Resolves the target through the banner handler before firing it, so the mapping logic lives
     * in one place.
     */
    fun onBannerButtonClick(linkType: LinkType) {
        val navigationTarget = getNavigationTargetFor(linkType)
        navigationCommand.fire(navigationTarget)
    }

    override fun getNavigationTargetFor(linkType: LinkType): NavigationTarget {
        return bannerButtonHandler.getNavigationTargetFor(linkType)
    }
}
