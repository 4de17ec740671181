/*
 * Backs a content index screen: it loads the feed for one index id through a refreshable flow,
 * pairs each feed result with the user's login status, and exposes a loading flag, an optional
 * sticky header and tracking calls. Taps on teasers, galleries and banner buttons become
 * NavigationTarget values fired through one navigation command, which the screen observes for
 * navigation. A refresh sets a force-update flag around the refreshable's reload, so the index
 * request can bypass cached data.
 */
package com.obrarix.wrapper.content.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.feed.GetIndexPageItemsUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.interactor.usecases.video.GetGlomexVideosUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.common.BannerButtonHandler
import com.obrarix.wrapper.common.BannerButtonHandlerImpl
import com.obrarix.wrapper.common.ConnectionCheckable
import com.obrarix.wrapper.common.MediaGalleryHolder
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.GlomexVideo
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.tracking.ClickLocation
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
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ContentFeedViewModel(
    private val indexId: String,
    val title: String,
    private val ivwCategory: String?,
    val isPromoted: Boolean,
    private val getIndexPageItemsUseCase: GetIndexPageItemsUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val glomexUseCase: GlomexUseCase,
    private val getGlomexVideosUseCase: GetGlomexVideosUseCase,
    getUserStatusUsecase: GetUserStatusUseCase
) : ViewModel(),
    ConnectionCheckable,
    NavigationCommand,
    MediaGalleryHolder,
    BannerButtonHandler by BannerButtonHandlerImpl() {

    /**
     * Holds LOGGED_OUT_FREE until the use case emits. WhileSubscribed stops collecting the use
     * case while nothing collects the feed.
     */
    private val userStatus = getUserStatusUsecase().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        UserLoginStatus.LOGGED_OUT_FREE
    )

    private val _stickyHeaderData = MutableStateFlow<StickyHeaderData?>(null)
    val stickyHeaderData: StateFlow<StickyHeaderData?> = _stickyHeaderData.asStateFlow()

    /**
     * Read inside the feed lambda each time that lambda runs. Only refresh() changes it, setting
     * it to true and back to false around the reload.
     */
    private var forceUpdate= false
    /**
     * Each emission of the trigger flow starts a new index request. flatMapLatest cancels a
     * request still in flight when a newer trigger arrives.
     */
    private val feedRefreshable = Refreshable<Feed>(true) { anyFlow ->
        anyFlow.flatMapLatest {
            getIndexPageItemsUseCase.getIndexPageItems(indexId, forceUpdate)
        }
    }

    /**
     * Starts with Loading, then emits the latest feed result paired with the latest login status.
     * A change in either one re-emits the pair, so a login change updates the screen without
     * reloading the feed.
     */
    val feed: Flow<Pair<AppResult<Feed>, UserLoginStatus>> = combine(
        feedRefreshable.flow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            AppResult.Loading()
        ),
        userStatus,
    ) { result, status -> Pair(result, status) }

    /**
     * True only while the current feed result is Loading, for example before the first index
     * response arrives.
     */
    val isLoading: Flow<Boolean> = feed.map { it.first is AppResult.Loading }


    /**
     * Title and target index page for the header pinned above the feed. indexPageId may be null.
     */
    data class StickyHeaderData(
        val title: String,
        val indexPageId: Int?
    )

    /**
     * Replaces the whole stored value. Passing null clears it.
     */
    fun setStickyHeaderData(stickyHeaderData: StickyHeaderData?) {
        _stickyHeaderData.update { stickyHeaderData }

    }

    override val showErrorPage = MutableLiveData(false)
    /**
     * The flag is reset right after refresh() returns, so later reloads that are not user
     * refreshes do not force an update.
     */
    override fun refresh() {

        forceUpdate = true
        feedRefreshable.refresh()
        forceUpdate = false
    }

    /**
     * Logs nothing when no ivwCategory was supplied.
     */
    fun trackScreenOpen() {
        ivwCategory?.let { trackingUseCase.logInfonlineEvent(it) }
    }

    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                screen = ScreenTracking.Content,
                isAdPage = true,
                trackingContentType = TrackingContentType.INDEX
            )
        )
    }

    override val navigationCommand: Command<NavigationTarget> = createCommand()
    override val useNoInternetConnectionString = MutableLiveData(true)

    fun navigateToArticleDetail(articleId: Int, isPromoted: Boolean) {
        navigationCommand.fire(
            NavigationTarget.ArticleDetailScreen(
                articleId,
                isPromoted = isPromoted
            )
        )
    }

    /**
     * An id of zero or below returns early, so neither navigation nor tracking happens. The pushed
     * screen gets the id as a string, a null category and false for promotion.
     */
    fun navigateToIndexPage(indexPageId: Int, title: String, fromForMeBox: Boolean) {
        // if indexPageId was not set, no need to navigate
        if (indexPageId <= 0) return
        navigationCommand.fire(
            NavigationTarget.ContentFeedScreen(
                indexPageId.toString(),
                title,
                null,
                false
            )
        )
        // if this is into the personalization page (so for me box), track this click as personalization header click
        if (fromForMeBox) {
            trackingUseCase.logTrackEvent(
                TrackingEvent.InboundClick(
                    ClickLocation.PERSONALIZATION_HEADER,
                    title
                )
            )
        }
    }

    /**
     * Hands the ids straight to the use case and keeps no copy of the result in the view model.
     */
    fun getGlomexVideos(integrationId: String, playlistId: String): Flow<AppResult<List<GlomexVideo>>> {
        return getGlomexVideosUseCase(integrationId, playlistId)
    }

    /**
     * Marks the media as a gallery. The promotion flag comes from this view model, not from the
     * tapped article.
     */
    override fun onImageGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                articleMediaList = ArticleMediaList(media),
                articleContentType = ArticleContentType.GALLERY,
                articleId = articleId,
                isPromoted = isPromoted
            )
        )
    }

    /**
     * Same as the image gallery handler except that the content type is VIDEO.
     */
    override fun onVideoGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                articleMediaList = ArticleMediaList(media),
                articleContentType = ArticleContentType.VIDEO,
                articleId = articleId,
                isPromoted = isPromoted
            )
        )
    }

    /**
     * Opens the image list overview scoped to this screen's own indexId.
     */
    override fun onImageGalleryOverviewClicked() {
        navigationCommand.fire(NavigationTarget.MediaGalleryOverviewScreen(TeaserType.IMAGE_LIST, indexId))
    }

    override fun onVideoGalleryOverviewClicked() {
        navigationCommand.fire(NavigationTarget.MediaGalleryOverviewScreen(TeaserType.VIDEO_LIST, indexId))
    }

    /**
     * Always requests the 960x540 profile with a fixed publisher URL, whatever the mediaId.
     */
    override fun getGlomexPreviewUrl(mediaId: String) = glomexUseCase.getGlomexPreviewImageUrl(
        mediaId,
        GlomexProfile.SIZE_960X540,
        "https://www.publisher.example/"
    )

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    /**
     * getNavigationTargetFor comes from the delegated BannerButtonHandlerImpl. This method only
     * fires the target that the handler maps from the link type.
     */
    fun onBannerButtonClick(linkType: LinkType) {
        val navigationTarget = getNavigationTargetFor(linkType)
        navigationCommand.fire(navigationTarget)
    }
}
