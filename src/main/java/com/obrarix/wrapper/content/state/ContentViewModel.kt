/*
 * Backs the main content screen by merging user status, app config topics and topical chips into
 * one screen state and by exposing the feed of the index page. It turns UI events into navigation
 * commands, browser tabs and tracking calls. contentScreenState and feed stay cold until the UI
 * collects them and stop sharing when it stops, through WhileSubscribed. refresh() re-triggers the
 * app config and feed loads through their Refreshable wrappers. Subscription clicks pick a
 * destination from the login status and the active store product, while bookmarks, search, topics
 * and chips fire navigation targets directly.
 */
package com.obrarix.wrapper.content.state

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
import com.obrarix.interactor.usecases.remoteConfig.GetRemoteConfigUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.wrapper.common.ConnectionCheckable
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.appConfig.Topic
import com.obrarix.wrapper.entities.article.Article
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

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

private const val TRACKING_TILE_NAME_NEWSLETTER = "newsletter"
private const val TRACKING_TILE_NAME_BOOKMARKS = "bookmarks"
private const val TRACKING_TILE_NAME_SUBSCRIPTION = "subscription"

class ContentViewModel(
    val indexPageId: Int,
    appConfigUseCase: AppConfigUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val getIndexPageItemsUseCase: GetIndexPageItemsUseCase,
    private val getUserStatusUsecase: GetUserStatusUseCase,
    private val purchaseUsecase: PurchaseUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    getTopicalChipsUseCase: GetTopicalChipsUseCase,
) : ViewModel(), NavigationCommand,
    ConnectionCheckable {

    /**
     * Emits null until each of the three source flows has emitted at least once, because combine
     * waits for all of them; after that it recomputes whenever any source emits. Remote config is
     * fetched inside the block on every recomputation, and missing topics, chips or config fields
     * fall back to empty lists and false.
     */
    internal val contentScreenState: StateFlow<ContentScreenState?> =
        combine(
            getUserStatusUsecase(),
            appConfigUseCase.getAppConfig(false),
            getTopicalChipsUseCase.invoke()
        ) { userStatus, topics, chips ->
            val remoteConfig = getRemoteConfigUseCase.getRemoteConfig()
            ContentScreenState(
                paidUser = userStatus.isPaid(),
                topics = topics.value?.topics ?: listOf(),
                topicalChips = chips.value ?: emptyList(),
                hideManageSubscriptions = remoteConfig?.hideManageSubscriptions ?: false,
                hideNewsletter = remoteConfig?.hideNewsletter ?: false
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    override val navigationCommand: Command<NavigationTarget> = createCommand()

    override val showErrorPage = MutableLiveData(false)
    override val useNoInternetConnectionString = MutableLiveData(true)

    /**
     * Refreshable is built with refreshOnSubscribe = true, so the app config is requested once on
     * start. Its flow is never collected here, so the result is not used directly.
     */
    private val appConfigRefreshable =
        Refreshable(refreshOnSubscribe = true) { it.flatMapLatest { appConfigUseCase.getAppConfig(false) } }
    /**
     * The feed has its own refreshable that refresh() also triggers; the feed loads when first
     * collected and again on each refresh.
     */
    private val feedRefreshable =
        Refreshable(refreshOnSubscribe = true) {
            // flatMapLatest switches to a new page request on each trigger and drops the previous
            // one, so only the latest load reaches the feed.
            it.flatMapLatest {
                // forceUpdate is false even on refresh, so the use case decides whether cached
                // data is reused.
                getIndexPageItemsUseCase.getIndexPageItems(
                    indexPageId.toString(),
                    forceUpdate = false
                )
            }
        }
    /**
     * Starts as AppResult.Loading, so the UI has a value before the feed refreshable emits.
     */
    val feed: StateFlow<AppResult<Feed>> =
        feedRefreshable.flow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading())

    /**
     * Both the app config refreshable and the feed refreshable are refreshed here.
     */
    override fun refresh() {
        appConfigRefreshable.refresh()
        feedRefreshable.refresh()
    }

    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                screen = ScreenTracking.Content,
                trackingContentType = if (indexPageId < 0) null else TrackingContentType.INDEX
            )
        )
    }

    fun trackInfonlineSearch() {
        trackingUseCase.logInfonlineEvent(category = InfOnlineEvent.SEARCH)
    }

    fun onEvent(event: ContentScreenEvent) {
        // Routes each event to its handler. Only chip clicks are tracked here; the subscription,
        // bookmarks and newsletter handlers log their own tile clicks, and search and topic clicks
        // are not tracked.
        when (event) {
            is ContentScreenEvent.OnSubscriptionClick -> onSubscriptionClick(event.context)
            ContentScreenEvent.OnBookmarksClick -> navigateToBookmarks()
            is ContentScreenEvent.OnNewsletterClick -> navigateToNewsletterScreen(event.context)
            ContentScreenEvent.OnSearch -> navigateToSearchScreen()
            is ContentScreenEvent.OnRessortClick -> onRessortClick(event.topic)
            is ContentScreenEvent.OnChipClick -> {
                trackingUseCase.logTrackEvent(TrackingEvent.TopicalChipClick(event.topicalChip.title))
                navigateToIndexPageById(event.topicalChip)
            }
        }
    }

    private fun onSubscriptionClick(context: Any?) {
        viewModelScope.launch {
            // Each click takes only the first combined value, so one navigation decision is made
            // per click and the collector ends afterwards.
            getUserStatusUsecase().combine(
                purchaseUsecase.getHighestProductTypeFromActiveProducts()
            ) { userStatus, activeProduct ->
                when (userStatus) {
                    // Free users, logged in or out, are sent to the paywall.
                    UserLoginStatus.LOGGED_IN_FREE, UserLoginStatus.LOGGED_OUT_FREE -> openPaywall()
                    UserLoginStatus.LOGGED_OUT_PLUS, UserLoginStatus.LOGGED_OUT_PREMIUM -> navigateToPlaySubscriptionManagement()
                    // Logged-in paid users with an active store product go to the store's
                    // subscription management; without one, the account page opens in a custom
                    // tab, which needs a Context.
                    UserLoginStatus.LOGGED_IN_PLUS, UserLoginStatus.LOGGED_IN_PREMIUM -> {
                        activeProduct?.let {
                            navigateToPlaySubscriptionManagement()
                        } ?: navigateToRpSubscriptionManagement(context)
                    }
                }
            }.first()
        }
        // Logged as soon as the coroutine is launched, without waiting for the navigation
        // decision.
        trackingUseCase.logTrackEvent(TrackingEvent.QuickAcessTileClick("subscription"))
    }

    private fun openPaywall() {
        // The paywall is opened without an article, so it gets Article.INVALID_ID and UNKNOWN
        // types, with CONTENT_SCREEN as its origin.
        navigationCommand.fire(
            NavigationTarget.PaywallScreen(
                articleId = Article.INVALID_ID,
                articleType = ArticleType.UNKNOWN,
                accessType = AccessType.UNKNOWN,
                toPayWallViewFrom = ToPayWallViewFrom.CONTENT_SCREEN
            )
        )
    }

    private fun navigateToPlaySubscriptionManagement() {
        navigationCommand.fire(NavigationTarget.PlaySubscriptionManagement)
    }

    private fun navigateToIndexPageById(topicalChip: TopicalChip) {
        // Chip targets carry no tracking category and are never promoted, unlike the topic targets
        // built in onRessortClick.
        navigationCommand.fire(
            NavigationTarget.ContentFeedScreen(topicalChip.id.toString(), topicalChip.title, null, false)
        )
    }

    private fun navigateToRpSubscriptionManagement(context: Any?) {
        // Anything other than an Android Context, including null, makes this call do nothing: no
        // tab opens and no click is logged.
        if (context is Context) {
            CustomTabsIntent.Builder().build().launchUrl(
                context,
                "https://leserservice.news.example/mein-konto#abo".toUri()
            )
            trackingUseCase.logTrackEvent(TrackingEvent.QuickAcessTileClick("newsletter"))
        }
    }

    private fun navigateToBookmarks() {
        navigationCommand.fire(NavigationTarget.BookmarkScreen)
        trackingUseCase.logTrackEvent(TrackingEvent.QuickAcessTileClick("bookmarks"))
    }

    private fun navigateToNewsletterScreen(context: Any?) {
        // The same Context check applies here, so without a Context neither the tab nor the
        // tracking event happens.
        if (context is Context) {
            CustomTabsIntent.Builder().build().launchUrl(
                context,
                "https://abo.news.example/newsletter-verwaltung/?layoutmode=newsapp".toUri()
            )
            trackingUseCase.logTrackEvent(TrackingEvent.QuickAcessTileClick("newsletter"))
        }
    }

    private fun navigateToSearchScreen() {
        navigationCommand.fire(NavigationTarget.SearchScreen)
    }

    private fun onRessortClick(topic: Topic) {
        // Topic targets pass the topic's description as the title, along with its tracking
        // category and promoted flag.
        navigationCommand.fire(
            NavigationTarget.ContentFeedScreen(
                topic.id.toString(),
                topic.description,
                topic.ivwCategory,
                topic.isPromoted
            )
        )
    }
}
