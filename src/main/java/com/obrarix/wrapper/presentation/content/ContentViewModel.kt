/*
 * Backs a content screen for one index page. The feed and the app config load through Refreshable
 * wrappers exposed as StateFlows, while contentScreenState merges paid-user status, app config
 * topics and topical chips into one screen state. refresh() restarts both refreshable loads, and
 * isLoading follows only the app config load. UI actions arrive through onEvent, which passes them
 * to private handlers that fire a NavigationTarget on navigationCommand or open a web page in a
 * custom tab, and several of them log a tracking event. The subscription handler reads login
 * status and subscription state once to choose between the paywall, Play subscription management
 * and the web account page.
 */
package com.obrarix.wrapper.presentation.content

import android.content.Context

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.AppConfigUseCase
import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.feed.GetIndexPageItemsUseCase
import com.obrarix.interactor.usecases.feed.GetTopicalChipsUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.GetUserStatusUsecase
import com.obrarix.interactor.usecases.user.IsPaidUserUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.appConfig.Topic
import com.obrarix.wrapper.entities.content.ContentScreenEvent
import com.obrarix.wrapper.entities.content.ContentScreenState
import com.obrarix.wrapper.entities.content.TopicalChip
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.tracking.InfOnlineEvent
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.entities.tracking.UserLoginStatus
import com.obrarix.wrapper.presentation.ConnectionCheckable
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

private const val TRACKING_TILE_NAME_BOOKMARKS = "bookmarks"
private const val TRACKING_TILE_NAME_SUBSCRIPTION = "subscription"
private const val TRACKING_TILE_NAME_NEWSLETTER = "newsletter"

class ContentViewModel(
    val indexPageId: Int,
    appConfigUseCase: AppConfigUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val getIndexPageItemsUseCase: GetIndexPageItemsUseCase,
    isPaidUserUseCase: IsPaidUserUseCase,
    private val getUserStatusUsecase: GetUserStatusUsecase,
    private val purchaseUsecase: PurchaseUseCase,
    getTopicalChipsUseCase: GetTopicalChipsUseCase,
) : ViewModel(), NavigationCommand, ConnectionCheckable {

    override val navigationCommand = createCommand<NavigationTarget>()

    override val showErrorPage: MutableLiveData<Boolean> = MutableLiveData(false)
    override val useNoInternetConnectionString: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * flatMapLatest starts a new app config request for each emission of the trigger flow and
     * cancels collection of the previous one.
     */
    private val appConfigRefreshable = Refreshable(initialLoadWithDelay = true) {
        it.flatMapLatest {
            appConfigUseCase.getAppConfig(false)
        }
    }

    /**
     * Same pattern for the feed, with the page id passed as a string and the refresh flag false.
     */
    private val feedRefreshable = Refreshable(initialLoadWithDelay = true) {
        it.flatMapLatest {
            getIndexPageItemsUseCase.getIndexPageItems(
                indexId = indexPageId.toString(),
                isRefresh = false
            )
        }
    }

    /**
     * Starts as Loading; with WhileSubscribed the upstream runs only while the flow has
     * collectors, and the last value stays readable after they leave.
     */
    val feed: StateFlow<AppResult<Feed>> =
        feedRefreshable.flow.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading()
        )

    private val appConfig: StateFlow<AppResult<AppConfig>> =
        appConfigRefreshable.flow.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading()
        )

    /**
     * Stays null until each of the three sources has emitted at least once, because combine waits
     * for all of them. It reads app config from the use case directly, not from
     * appConfigRefreshable, so refresh() does not restart this source.
     */
    val contentScreenState: StateFlow<ContentScreenState?> = combine(
        isPaidUserUseCase(),
        appConfigUseCase.getAppConfig(false),
        getTopicalChipsUseCase()
    ) { isPaidUserResult, appConfigResult, topicalChipsResult ->
        val isPaidUser = isPaidUserResult.value ?: false
        val ressorts = appConfigResult.value?.topics.orEmpty()
        val topicalChips = topicalChipsResult.value.orEmpty()

        ContentScreenState(
            isPaidUser = isPaidUser,
            ressorts = ressorts,
            topicalChips = topicalChips
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    /**
     * True while the app config StateFlow holds Loading, including its initial value before the
     * first result.
     */
    val isLoading: Flow<Boolean> = appConfig.map { it is AppResult.Loading }

    /**
     * Restarts both the app config load and the feed load.
     */
    override fun refresh() {
        appConfigRefreshable.refresh()
        feedRefreshable.refresh()
    }

    fun trackScreen() {
        // A negative indexPageId sends no content type with the screen view.
        val contentType = if (indexPageId < 0) null else TrackingContentType.INDEX
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                type = ScreenTracking.Content,
                isAppLaunch = false,
                contentType = contentType
            )
        )
    }

    fun trackInfonlineSearch() {
        trackingUseCase.logInfonlineEvent(InfOnlineEvent.SEARCH)
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    fun onEvent(event: ContentScreenEvent) {
        when (event) {
            is ContentScreenEvent.OnSubscriptionClick -> onSubscriptionClick(event.context)
            ContentScreenEvent.OnBookmarksClick -> navigateToBookmarks()
            is ContentScreenEvent.OnNewsletterClick -> navigateToNewsletterScreen(event.context)
            ContentScreenEvent.OnSearch -> navigateToSearchScreen()
            is ContentScreenEvent.OnRessortClick -> onRessortClick(event.topic)

            // navigate to index page
            is ContentScreenEvent.OnChipClick -> {
                // The chip title is logged before navigating, so the click is tracked even if
                // navigation is not acted on.
                trackingUseCase.logTrackEvent(
                    TrackingEvent.TopicalChipClick(event.topicalChip.title)
                )
                navigateToIndexPageById(event.topicalChip)
            }
        }
    }

    private fun onSubscriptionClick(context: Any?) {

        // Only the first combined emission is handled, so each click acts once and its
        // collector ends afterwards.
        viewModelScope.launch {
            combine(
                getUserStatusUsecase(),
                purchaseUsecase.isSubscriptionActive()
            ) { status, enabledGoogleBilling ->
                when (status) {
                    UserLoginStatus.LOGGED_IN_FREE -> openPaywall()
                    UserLoginStatus.LOGGED_OUT_FREE -> openPaywall()
                    UserLoginStatus.LOGGED_OUT_PAID -> navigateToPlaySubscriptionManagement()
                    UserLoginStatus.LOGGED_IN_PAID -> {
                        if (enabledGoogleBilling) {
                            navigateToPlaySubscriptionManagement()
                        } else {
                            navigateToRpSubscriptionManagement(context)
                        }
                    }
                    else -> {
                        // do nothing. Other states are not handled here.
                    }
                }
            }.take(1).collect()
        }
        // Runs right after launch and does not wait for the coroutine, so it is logged before the
        // destination is chosen and whatever branch runs.
        trackingUseCase.logTrackEvent(TrackingEvent.QuickAcessTileClick("subscription"))
    }

    private fun openPaywall() {
        // The paywall is opened without a specific article: id -1 and unknown types, with viewFrom
        // marking the content screen as its origin.
        navigationCommand
            .fire(
                NavigationTarget.PaywallScreen(
                    articleId = -1,
                    articleType = ArticleType.UNKNOWN,
                    accessType = AccessType.UNKNOWN,
                    viewFrom = ToPayWallViewFrom.CONTENT_SCREEN
                )
            )
    }

    private fun navigateToPlaySubscriptionManagement() {
        navigationCommand.fire(NavigationTarget.PlaySubscriptionManagement)
    }

    // navigate to the more dedicated feed screen.
    private fun navigateToIndexPageById(topicalChip: TopicalChip) {
        // The chip id becomes the page id as a string; with no ivw category and isIndex false, the
        // target differs from the one a ressort click builds.
        navigationCommand.fire(
            NavigationTarget.ContentFeedScreen(
                indexPageId = topicalChip.id.toString(),
                indexPageTitle = topicalChip.title,
                ivw = null,
                isIndex = false
            )
        )
    }

    private fun navigateToRpSubscriptionManagement(context: Any?) {

        // When context is not a Context, nothing happens: no tab is opened and no tracking event
        // is logged.
        if (context is Context) {
            // Default custom tab with no toolbar or colour settings.
            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(
                context,
                "https://account.newsportal.example/mein-konto#abo".toUri()
            )
            trackingUseCase.logTrackEvent(TrackingEvent.QuickAcessTileClick("newsletter"))
        }
    }

    private fun navigateToBookmarks() {
        navigationCommand.fire(NavigationTarget.BookmarkScreen)
        trackingUseCase.logTrackEvent(TrackingEvent.QuickAcessTileClick("bookmarks"))
    }

    private fun navigateToNewsletterScreen(context: Any?) {
        // As with the account page, a missing or non-Context argument skips both the tab and the
        // tracking call.
        if (context is Context) {
            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(
                context,
                "https://subscriptions.newsportal.example/newsletter-verwaltung/?layoutmode=newsapp".toUri()
            )
            trackingUseCase.logTrackEvent(TrackingEvent.QuickAcessTileClick("newsletter"))
        }
    }

    private fun navigateToSearchScreen() {
        navigationCommand.fire(NavigationTarget.SearchScreen)
    }

    private fun onRessortClick(topic: Topic) {
        // Maps the topic's description to the title, its ivwCategory to ivw and its isPromoted
        // flag to isIndex.
        navigationCommand.fire(
            NavigationTarget.ContentFeedScreen(
                indexPageId = topic.id.toString(),
                indexPageTitle = topic.description,
                ivw = topic.ivwCategory,
                isIndex = topic.isPromoted
            )
        )
    }
}
