/*
 * Holds app-wide UI state and turns user, system and startup events into navigation commands,
 * snackbar commands and use-case calls. Building the ViewModel starts a startup sequence on a
 * separate background scope. That sequence fetches remote and app configuration, refreshes weather
 * and news, retries failed push topic changes and counts the app opening. Each return to the
 * foreground runs a second sequence that syncs news, user data and purchases and then tracks the
 * app start. UI flags such as bottom navigation, sticky ad, audio player, update dialog and
 * discover title live in private mutable holders that only this class writes, and the UI reads
 * them through read-only views. Every navigation request is wrapped in a consumable state and
 * fired through one command, either singly or as an ordered list of targets for deep paths such as
 * account to settings to appearance.
 */
package com.obrarix.wrapper.ui.state

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.build_config.VersionUseCase

import com.ga.newsapp.R
import com.obrarix.interactor.usecases.AppConfigUseCase
import com.obrarix.interactor.usecases.article.AppReviewUseCase
import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.article.ValidateArticleGiftLinkUseCase
import com.obrarix.interactor.usecases.cmp.InitCmpConsentUseCase
import com.obrarix.interactor.usecases.feed.CheckNewsUseCase
import com.obrarix.interactor.usecases.feed.items.SubscribeAllPushesUseCase
import com.obrarix.interactor.usecases.feed.items.WeatherUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetCustomAppearanceUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetNavigationLogoAppearanceUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetRemoteConfigUseCase
import com.obrarix.interactor.usecases.remoteConfig.SaveRemoteConfigUseCase
import com.obrarix.interactor.usecases.settings.AppAppearanceUseCase
import com.obrarix.interactor.usecases.settings.CleverPushIdUseCase
import com.obrarix.interactor.usecases.settings.CommentConfigUseCase
import com.obrarix.interactor.usecases.settings.PushSettingsUseCase
import com.obrarix.interactor.usecases.synchronisation.PushesSynchronizationUseCase
import com.obrarix.interactor.usecases.synchronisation.UserSynchronizationUseCase
import com.obrarix.interactor.usecases.tracking.AppStartTrackingUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.interactor.usecases.user.StoreFreeArticleIdUseCase
import com.obrarix.interactor.usecases.user.TokenInvalidatedUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.interactor.usecases.user.UserLogoutUseCase
import com.obrarix.wrapper.common.ConsumableState
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.common.delegates.OwnerInfoSync
import com.obrarix.wrapper.common.delegates.OwnerInfoSyncImpl
import com.obrarix.wrapper.common.helper.LoginHelper
import com.obrarix.wrapper.common.snackbar.SnackBarCommand
import com.obrarix.wrapper.common.snackbar.SnackBarConfig
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.appConfig.Topic
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.RegisterWebViewCalledFrom
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.settings.AppAppearance
import com.obrarix.wrapper.entities.tracking.PushSwitchType
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.entities.tracking.UserLoginStatus
import com.obrarix.wrapper.entities.user.ArticleGiftData
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Every collaborator comes in through the constructor, and dispatcher and backgroundScope have
 * defaults that callers can replace. backgroundScope pairs a SupervisorJob with the dispatcher, so
 * one failing child coroutine does not cancel its siblings. Work started there is not cancelled
 * when viewModelScope is.
 */
class MainViewModel(
    private val tenantConfig: TenantConfig,
    private val appConfigUseCase: AppConfigUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val saveRemoteConfigUseCase: SaveRemoteConfigUseCase,
    onboardingUseCase: OnboardingUseCase,
    private val weatherUseCase: WeatherUseCase,
    private val checkNewsUseCase: CheckNewsUseCase,
    appearanceUseCase: AppAppearanceUseCase,
    private val pushesSynchronizationUseCase: PushesSynchronizationUseCase,
    private val userSynchronizationUseCase: UserSynchronizationUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val appReviewUseCase: AppReviewUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val appStartTrackingUseCase: AppStartTrackingUseCase,
    getUserStatusUsecase: GetUserStatusUseCase,
    private val initCmpConsentUseCase: InitCmpConsentUseCase,
    private val versionUseCase: VersionUseCase,
    private val cleverPushIdUseCase: CleverPushIdUseCase,
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase,
    private val userLogoutUseCase: UserLogoutUseCase,
    private val subscribeAllPushesUseCase: SubscribeAllPushesUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val validateArticleGiftLinkUseCase: ValidateArticleGiftLinkUseCase,
    private val pushSettingsUseCase: PushSettingsUseCase,
    private val getCustomAppearanceUseCase: GetCustomAppearanceUseCase,
    private val getNavigationLogoAppearanceUseCase: GetNavigationLogoAppearanceUseCase,
    private val storeFreeArticleIdUseCase: StoreFreeArticleIdUseCase,
    private val commentConfigUseCase: CommentConfigUseCase,
    tokenInvalidatedUseCase: TokenInvalidatedUseCase,
    private val userDataSettings: UserDataSettings,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val backgroundScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher),
) : ViewModel(), SnackBarCommand, DefaultLifecycleObserver, OwnerInfoSync by OwnerInfoSyncImpl(TAG) {
    // Single channel for all navigation requests; fireNavigationCommand and
    // fireMultipleNavigationCommands wrap each target in a ConsumableState before firing it here.
    val navigationCommand: Command<ConsumableState<NavigationTarget>> = createCommand(3)
    override val snackBarCommand = createCommand<SnackBarConfig>()
    // Set by setStickyAdShown and never reset in this class; once true, setStickyAdVisible forces
    // the ad hidden.
    private var hasStickyAdBeenCanceled = false

    // Starts visible; it is exposed below through a cast, so observers get the read-only LiveData
    // type while setBottomNavigationVisible writes the same instance.
    private val _bottomNavigationVisible = MutableLiveData(true)
    val bottomNavigationVisible get() = _bottomNavigationVisible as LiveData<Boolean>

    // Starts hidden; setAudioPlayerVisible is its only writer.
    private val _audioPlayerVisible = MutableStateFlow(false)
    val audioPlayerVisible: StateFlow<Boolean> = _audioPlayerVisible.asStateFlow()

    private val _showStickyAd = MutableStateFlow(false)
    val showStickyAd: StateFlow<Boolean> = _showStickyAd.asStateFlow()

    private var _wasStickyAdLoaded = MutableStateFlow(false)
    var wasStickyAdLoaded: StateFlow<Boolean> = _wasStickyAdLoaded.asStateFlow()

    // Starts false and is only ever switched to true, by checkForceUpdate.
    private val _showUpdateDialog = MutableStateFlow(false)
    val showUpdateDialog: StateFlow<Boolean> = _showUpdateDialog.asStateFlow()

    // Stays null until an app config with a non-blank discover title arrives; a blank title keeps
    // whatever value was set before.
    private val _discoverTitle = MutableStateFlow<String?>(null)
    val discoverTitle = _discoverTitle.asStateFlow()

    // null is the value until the use case emits, so observers can tell "not known yet" apart from
    // false. WhileSubscribed stops collecting the source when the last subscriber leaves and
    // restarts it on the next subscription.
    val isOnboardingDone = onboardingUseCase.isOnboardingDone().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // Same pattern as above: null until the stored appearance has been read.
    val getAppAppearance: StateFlow<AppAppearance?> =
        appearanceUseCase.getAppAppearance().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null,
        )

    // shareIn with replay 0 means a late subscriber misses earlier emissions, and
    // distinctUntilChanged then drops repeated values for each collector. The result is a plain
    // Flow, not a StateFlow, so it has no current value to read.
    val showAppReviewPrepareDialog = appReviewUseCase.showAppReviewPrepareDialog().
        shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0).
        distinctUntilChanged()

    // Observers see LOGGED_OUT_FREE until the use case emits its first real status.
    val userStatus: StateFlow<UserLoginStatus> = getUserStatusUsecase().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        UserLoginStatus.LOGGED_OUT_FREE,
    )

    // Starts the startup sequence as soon as the ViewModel is built, on backgroundScope rather
    // than viewModelScope, so it runs on the injected dispatcher.
    init {
        backgroundScope.launch {
            onAppStart()
        }
    }

    // Logs the user out whenever the token becomes invalid
    val onTokenInvalidated: Flow<Unit> = tokenInvalidatedUseCase.onTokenInvalidated.onEach {
        // collect drains the logout flow, so the logout finishes before onEach passes the event
        // on. Because onEach builds a cold flow, no logout happens until some caller collects
        // onTokenInvalidated.
        userLogoutUseCase.setUserLoggedOut().collect { }
    }

    // The lifecycle callbacks only forward to the default implementations; the class does no work
    // of its own on lifecycle events.
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    // All single navigations go through here, so each target is delivered in a fresh
    // ConsumableState.
    private fun fireNavigationCommand(navigationTarget: NavigationTarget) {
        navigationCommand.fire(ConsumableState(navigationTarget))
    }

    // Fires the targets in list order in a single fireMultiple call. The deep-link helpers below
    // use it to open a screen together with the screens above it, e.g. Account, then Settings,
    // then Appearance.
    private fun fireMultipleNavigationCommands(navigationTargets: List<NavigationTarget>) {
        navigationCommand.fireMultiple(navigationTargets.map { ConsumableState(it) })
    }

    fun navigateToHome() {
        fireNavigationCommand(NavigationTarget.HomeScreen)
    }

    fun navigateToMyPlace() {
        fireNavigationCommand(NavigationTarget.MyPlaceScreen)
    }

    fun navigateToDiscover() {
        fireNavigationCommand(NavigationTarget.DiscoverScreen)
    }

    fun navigateToContent() {
        fireNavigationCommand(NavigationTarget.ContentScreen(-1))
    }

    /*
     * Navigate to Wordle with configured styling
     */
    fun navigateToWordle(context: Context, darkMode: Boolean) {
        // The fixed URL already has a query, so buildUpon adds darkmode after the existing
        // parameters; darkMode true makes the URL end with darkmode=true.
        val wordleUrl = "https://raetsel.raetselzentrale.de/l/bonn/wordle?utm_source=newsapp&utm_medium=referral&utm_campaign=wordle"
        val uriBuilder = Uri.parse(wordleUrl).buildUpon()
        uriBuilder.appendQueryParameter("darkmode", darkMode.toString())
        val url = uriBuilder.toString()
        val title = context.resources.getString(R.string.tab_wordle)
        // The title is read from the tab string resource, so it follows the device's resource
        // configuration.
        fireNavigationCommand(NavigationTarget.WebViewScreen(url, title, true, ScreenTracking.Wordle))
    }

    fun navigateToAccount() {
        fireNavigationCommand(NavigationTarget.AccountScreen)
    }

    // popStackUntilHome is passed through unchanged; articleFallback may be null when the caller
    // has no fallback data.
    fun navigateToArticle(articleId: Int, articleFallback: ArticleFallback?, popStackUntilHome: Boolean) {
        fireNavigationCommand(
            NavigationTarget.ArticleDetailScreen(
                articleId,
                popStackUntilHome,
                articleFallback = articleFallback,
            ),
        )
    }

    fun navigateToPaywall() {
        fireNavigationCommand(
            NavigationTarget.PaywallScreen(
                -1,
                ArticleType.UNKNOWN,
                AccessType.UNKNOWN,
                ToPayWallViewFrom.DEEPLINK,
            ),
        )
    }

    fun navigateToAppearance() {
        fireMultipleNavigationCommands(
            listOf(
                NavigationTarget.AccountScreen,
                NavigationTarget.SettingsScreen,
                NavigationTarget.SettingsAppearance,
            ),
        )
    }

    fun navigateToPersonalizationScreen() {
        fireMultipleNavigationCommands(
            listOf(
                NavigationTarget.AccountScreen,
                NavigationTarget.PersonalizationScreen,
            ),
        )
    }

    // Fires the search setting for the given type after Account and Personalization, so all three
    // targets arrive in one ordered batch.
    fun navigateToForMeScreen(forMeType: ForMeType) {
        fireMultipleNavigationCommands(
            listOf(
                NavigationTarget.AccountScreen,
                NavigationTarget.PersonalizationScreen,
                NavigationTarget.ForMeSearchSettingScreen(forMeType),
            ),
        )
    }

    fun navigateToPodcastsSettingsScreen() {
        fireMultipleNavigationCommands(
            listOf(
                NavigationTarget.AccountScreen,
                NavigationTarget.PersonalizationScreen,
                NavigationTarget.ForMePodcastSettingScreen,
            ),
        )
    }

    fun navigateToPushesScreen() {
        fireMultipleNavigationCommands(
            listOf(
                NavigationTarget.AccountScreen,
                NavigationTarget.SettingsPushesScreen,
            ),
        )
    }

    // Reads the login state once with first(), and a logged-in user gets nothing. For a logged-out
    // user the production flag is also read once and passed to LoginHelper with the context, so
    // that context must still be usable when the coroutine resumes.
    fun navigateToLoginScreen(context: Context) {
        viewModelScope.launch {
            val isUserLoggedOut = !isUserLoggedIn().first()
            if (isUserLoggedOut) {
                val useProduction = userDataSettings.useProdApi().first()
                LoginHelper.openLoginWebview(context, useProduction)
            }
        }
    }

    fun navigateToSynchronisation() {
        fireNavigationCommand(NavigationTarget.WebViewRegisterScreen(RegisterWebViewCalledFrom.SYNCHRONISATION, -1))
    }

    // Resolves a topic by its names, root first, and opens the deepest match. For example,
    // [router, sub, 7147] matches a root topic named router, then its child sub, then that child's
    // child 7147. An empty list returns at once, and an unknown root name does nothing.
    fun navigateToIndexPageByName(indexPageHierarchy: List<String>) {
        Log.d(TAG, "indexPageHierarchy = ${indexPageHierarchy.joinToString("/")}")
        if (indexPageHierarchy.isEmpty()) return

        viewModelScope.launch {
            // Waits for the first emission whose config carries non-null topics; if the flow ends
            // without one, firstOrNull gives null and nothing is opened.
            appConfigUseCase.getAppConfig(false)
                .map { it.value?.topics }
                .firstOrNull { it != null }?.let { rootTopics ->
                rootTopics.find { it.name == indexPageHierarchy.first() }?.let { rootTopic ->
                    Log.d(TAG, "rootTopic = ${rootTopic.name}")
                    // single folder structure name
                    if (indexPageHierarchy.size == 1) {
                        Log.i(TAG, "indexPageHierarchy contains only ${indexPageHierarchy.first()}")
                        navigateToIndexPageById(rootTopic.id.toString(), rootTopic.description)
                    } else {
                        // multiple folder and subfolder structure router/sub/7147
                        var topic: Topic = rootTopic
                        // topic and childTopics move down one level for each matched name.
                        var childTopics = topic.children
                        indexPageHierarchy.drop(1).forEach { name ->
                            val childTopic = childTopics.find { it.name == name }
                            if (childTopic == null) {
                                Log.w(TAG, "Didn't found $name in children of topic ${topic.name}")
                                // return@forEach only ends this iteration, so a missing name is
                                // skipped and the next name is searched among the same children.
                                // With [router, x, sub], x is logged and sub is still found under
                                // router.
                                return@forEach
                            } else {
                                topic = childTopic
                                Log.d(TAG, "found child topic $name")
                                childTopics = topic.children
                            }
                        }
                        Log.i(TAG, "Navigate to ${topic.name}")
                        // topic is the last matched child, or the root itself when no later name
                        // matched.
                        navigateToIndexPageById(topic.id.toString(), topic.description)
                    }
                }
            }
        }
    }

    // The name-based lookup above passes the topic id as a string and its description as the
    // title; the title defaults to empty for callers that only have an id.
    fun navigateToIndexPageById(indexPageId: String, title: String = "") {
        fireNavigationCommand(NavigationTarget.ContentFeedScreen(indexPageId, title, null, false))
    }

    fun setBottomNavigationVisible(visible: Boolean) {
        _bottomNavigationVisible.value = visible
    }

    // Latches hasStickyAdBeenCanceled; from here on every setStickyAdVisible call stores false.
    fun setStickyAdShown() {
        hasStickyAdBeenCanceled = true
    }

    // Once the latch is set, visible is ignored and false is stored even for true, so later
    // callers cannot show the ad again.
    fun setStickyAdVisible(visible: Boolean) {
        if (hasStickyAdBeenCanceled) {
            _showStickyAd.value = false
            return
        }
        _showStickyAd.value = visible
    }

    fun setWasStickyAdLoaded(wasStickyAdLoaded: Boolean) {
        _wasStickyAdLoaded.value = wasStickyAdLoaded
    }

    fun setAudioPlayerVisible(visible: Boolean) {
        _audioPlayerVisible.value = visible
    }

    // Runs four steps one after another on backgroundScope, and each suspends until its flow or
    // call completes. So the app start is tracked only after news, user data and purchases have
    // been synced. A step that throws ends this run and skips the steps after it.
    fun onComingFromOnForeground(context: Context) {
        backgroundScope.launch {
            checkForcefulForNews()
            synUserData()
            syncSubscriptions()
            trackAppStart(context)
        }
    }

    // Records the home and my-location update time through the use case on the background scope.
    fun onComingFromBackground() {
        backgroundScope.launch {
            checkNewsUseCase.setHomeMyLocationLastUpdate()
        }
    }

    fun setAppReviewTimeStamp() {
        viewModelScope.launch {
            appReviewUseCase.setAppReviewTimeStamp()
        }
    }

    // The lambda receives the consent string from the consent init and hands it to tracking; when
    // it is called is up to the use case.
    fun initCmp(domainUrl: String, domainId: String, languageCode: String, isPaidUser: Boolean) {
        Log.d(TAG, "init OneTrust with domainUrl:$domainUrl, domainId:$domainId, languageCode:$languageCode, isPaidUser"+isPaidUser)
        viewModelScope.launch {
            initCmpConsentUseCase.invoke(domainUrl, domainId, languageCode, isPaidUser) { consentString ->
                trackingUseCase.setConsentStringForAgma(consentString)
            }
        }
    }

    fun trackNotificationOpened(
        utmSource: String?,
        utmMedium: String?,
        utmCampaign: String?,
        utmContent: String?,
    ) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.TrafficSource(
                utmSource,
                utmMedium,
                utmCampaign,
                utmContent,
            ),
        )
    }

    // Compares the OS permission with the last stored value, and only a change is tracked and
    // stored. Repeated calls with the same value therefore log no new event.
    fun trackNotificationSwitched(isGranted: Boolean) {
        viewModelScope.launch {
            val wasPermissionGranted = pushSettingsUseCase.notificationPermissionGranted().first()
            if (wasPermissionGranted != isGranted) {
                trackingUseCase.logTrackEvent(TrackingEvent.PushSwitchChanged(PushSwitchType.OS, null, isGranted))
                pushSettingsUseCase.setNotificationPermissionGranted(isGranted)
            }
        }
    }

    fun setCleverPushId(cleverPushId: String) {
        viewModelScope.launch {
            cleverPushIdUseCase.setCleverPushId(cleverPushId)
        }
    }

    // Launched on viewModelScope, so the subscription is cancelled if the ViewModel is cleared
    // before it finishes.
    fun subScribeCleverPushTopics() {
        viewModelScope.launch {
            subscribeAllPushesUseCase.subscribeAllTopics()
        }
    }

    fun trackCleverPushInitialized(cleverPushId: String) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.CleverPushInitialized(cleverPushId),
        )
    }

    fun isUserLoggedIn(): Flow<Boolean> = userIsLoggedInUseCase.isUserLoggedIn()

    fun getCustomAppearance(): Flow<CustomAppearance?> {
        return getCustomAppearanceUseCase()
    }

    fun supportsNavigationLogoAppearance() = tenantConfig.supportsNavigationLogoAppearance()

    fun getNavigationLogoAppearance(): Flow<NavigationLogoAppearance?> {
        return getNavigationLogoAppearanceUseCase()
    }

    // Blocks the calling thread in runBlocking until the first user data emission arrives; returns
    // null when that emission carries no value.
    fun getSsoId(): String? {
        return runBlocking {
            val userData = userDataUseCase.getUserData(false).first().value
            userData?.id
        }
    }

    // Returns the premium domain id only when the tenant has premium content; otherwise it returns
    // null, even if an id is configured.
    fun getOneTrustDomainPremiumId(): String? {
        return if (tenantConfig.hasPremiumContent()) tenantConfig.oneTrustDomainPremiumId else null
    }

    fun hasPremiumContent(): Boolean {
        return tenantConfig.hasPremiumContent()
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    // Collects every emission of the validation. A Success stores the article id and then calls
    // onSuccess, an Error calls onError, and other results such as Loading call neither callback.
    fun validateArticleGiftLink(articleGiftData: ArticleGiftData, onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            validateArticleGiftLinkUseCase.validateGiftLink(articleGiftData).collect { result ->
                when (result) {
                    is AppResult.Success -> storeFreeArticleId(articleGiftData.articleId, onSuccess)
                    is AppResult.Error -> onError()
                    else -> Unit
                }
            }
        }
    }

    // onStored runs in viewModelScope only after the suspending store call returns; if the
    // ViewModel is cleared first, onStored never runs.
    fun storeFreeArticleId(articleId: Int, onStored: () -> Unit) {
        viewModelScope.launch {
            storeFreeArticleIdUseCase.storeFreeArticleId(articleId)
            onStored()
        }
    }

    // Called from init on backgroundScope, and the suspending steps run strictly in order.
    // getFirebaseRemoteConfig and getCommentsConfig only launch coroutines on viewModelScope and
    // return at once, so those two run alongside the rest. The opening count is raised last.
    private suspend fun onAppStart() {
        getFirebaseRemoteConfig()
        refreshAppConfig()
        getWeatherData()
        checkNewsForUpdate()
        syncPushTopics()
        getCommentsConfig()
        syncOwnerInfo()
        appReviewUseCase.increaseAppOpeningCount()
    }

    private fun getFirebaseRemoteConfig() {
        viewModelScope.launch {
            // A null remote config is not saved, so the previously saved one stays in place.
            getRemoteConfigUseCase.getRemoteConfig()?.let {
                Log.d(TAG, "firebase remote config: $it")
                saveRemoteConfigUseCase.saveRemoteConfig(it)
            }
        }
    }

    private suspend fun refreshAppConfig() {
        // collect runs until the config flow completes, so the startup sequence waits here.
        // checkForceUpdate and updateDiscoverTitle run on every Success, not only the first one.
        appConfigUseCase.getAppConfig(true).collect {
            when (it) {
                is AppResult.Empty -> Log.w(TAG, "getAppConfig is empty")
                is AppResult.Error -> Log.e(TAG, "getAppConfig has errors: ${it.errorMessage}")
                is AppResult.Loading -> Log.d(TAG, "getAppConfig is loading")
                is AppResult.Success -> {
                    Log.d(TAG, "getAppConfig was successful")
                    checkForceUpdate(it.value)
                    updateDiscoverTitle(it.value)
                }
            }
        }
    }

    // Shows the update dialog when the version is below android.min or is listed exactly in
    // forceUpdate, e.g. current 3.1.0 against min 3.2, or forceUpdate containing 3.1.0. Nothing in
    // this class clears the flag again.
    private fun checkForceUpdate(appConfig: AppConfig) {
        val currentVersion = versionUseCase.getVersionName()
        if (isVersionBelowMin(currentVersion, appConfig.android.min) ||
            appConfig.android.forceUpdate.contains(currentVersion)
        ) {
            _showUpdateDialog.update { true }
        }
    }

    /**
     * If the app config provides a non-blank discover title, update the title.
     */
    private fun updateDiscoverTitle(appConfig: AppConfig) {
        if (appConfig.discoverTitle.isNotBlank()) {
            _discoverTitle.update { appConfig.discoverTitle }
        }
    }

    /**
     * Compares the numeric, dot-separated parts of the current version with those of the minimum version.
     * Parts that are not numbers are ignored; a missing part counts as 0.
     * Returns `true` if the current version is lower than the minimum version, else `false`.
     */
    private fun isVersionBelowMin(currentVersionString: String, minVersionString: String): Boolean {
        // An empty or fully non-numeric string gives an empty list, and two empty lists skip the
        // loop and return false.
        val currentVersion = currentVersionString.split(".").mapNotNull { it.toIntOrNull() }
        val minVersion = minVersionString.split(".").mapNotNull { it.toIntOrNull() }
        // Missing parts count as 0, so "2.9" against "2.9.1" is below the minimum.
        // The first differing part decides. Equal versions fall through to false, so an app
        // exactly at the minimum is not forced to update.
        for (index in 0 until maxOf(currentVersion.size, minVersion.size)) {
            val value = currentVersion.getOrElse(index) { 0 }
            val min = minVersion.getOrElse(index) { 0 }
            // Parts are compared as Ints, not text. For current 2.10 against min 2.9.1, index 0
            // ties at 2 and index 1 has 10 > 9, so the result is false.
            if (value > min) return false
            if (value < min) return true
        }
        return false
    }

    // All stored weather is deleted first, so when the selected locations cannot be read, no
    // weather stays stored. Locations are handled one at a time, and each zip code's flow is
    // collected to completion before the next starts.
    private suspend fun getWeatherData() {
        Log.d(TAG, "start weather update")
        weatherUseCase.deleteAllWeather()
        val selectedLocations = weatherUseCase.getSelectedWeatherSuspend()
        if (selectedLocations !is AppResult.Success) {
            Log.d(TAG, "finish weather update")
            return
        }
        for (location in selectedLocations.value) {
            val flow = weatherUseCase.getWeatherForLocation(location.zip)
            flow.collect { }
            Log.d(TAG, "weather update for ${location.zip}")
        }
        Log.d(TAG, "finish weather update")
    }

    // Each Success fires a snackbar whose action captures that result's feed. The feed is written
    // only when the snackbar action is invoked, through onShowUpdate.
    private suspend fun checkNewsForUpdate() {
        checkNewsUseCase.checkForNewsUpdate().collect {
            when (it) {
                is AppResult.Empty -> Log.w(TAG, "checkNewsForUpdate is empty")
                is AppResult.Error -> Log.e(TAG, "checkNewsForUpdate has errors: ${it.errorMessage}")
                is AppResult.Loading -> Log.d(TAG, "checkNewsForUpdate is loading")
                is AppResult.Success -> {
                    Log.d(TAG, "checkNewsForUpdate was successful")
                    snackBarCommand.fire(
                        SnackBarConfig.CheckNewsSnackBarConfig {
                            onShowUpdate(it.value)
                        },
                    )
                }
            }
        }
    }

    private suspend fun checkForcefulForNews() {
        checkNewsUseCase.checkUpdateHomeAndMyLocationNews().collect { }
    }

    private suspend fun synUserData() {
        userSynchronizationUseCase.syncUserData().collect { }
    }

    // handleAutomaticPushSubscription runs first. Then each list of failed IDs is read once and
    // retried, subscribing before unsubscribing.
    private suspend fun syncPushTopics() {
        pushesSynchronizationUseCase.handleAutomaticPushSubscription()
        val failedSubIds = pushesSynchronizationUseCase.getFailedSubscribeId().first()
        Log.d(TAG, "push subscribe List is $failedSubIds")
        val failedUnsubIds = pushesSynchronizationUseCase.getFailedUnsubscribeId().first()
        Log.d(TAG, "push unsubscribe list is $failedUnsubIds")
        pushesSynchronizationUseCase.subscribeToTopics(failedSubIds)
        pushesSynchronizationUseCase.unsubscribeToTopics(failedUnsubIds)
    }

    // There are three outcomes. null means the evaluation failed and local purchases are left as
    // they are; an empty list deletes all local subscriptions; otherwise the remote list is saved.
    private suspend fun syncSubscriptions() {
        val remoteProducts = purchaseUseCase.getRemoteSubscriptions(viewModelScope)

        if (remoteProducts == null) {
            Log.e(TAG, "purchase evaluation went wrong")
            return
        }

        if (remoteProducts.isEmpty()) {
            Log.d(TAG, "purchase evaluation no valid products anymore, delete local storage")
            purchaseUseCase.deleteAllSubscriptions()
            return
        }

        Log.d(TAG, "update local purchase list form remote with orderIds: ${remoteProducts.map { it.orderId }}")
        purchaseUseCase.saveSubscriptions(remoteProducts)
    }

    private fun getCommentsConfig() {
        viewModelScope.launch {
            commentConfigUseCase.getCommentsConfig(true).collect { }
        }
    }

    // Reads whether notifications are enabled at OS level for the given context, then takes the
    // first start data from the use case. That data feeds the user properties first and then the
    // AppStart event.
    private suspend fun trackAppStart(context: Context) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val isNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        val firstAppStartData = appStartTrackingUseCase(isNotificationsEnabled).first()
        trackingUseCase.setGA4UserProperties(firstAppStartData)
        trackingUseCase.logTrackEvent(TrackingEvent.AppStart(firstAppStartData))
    }

    // ******************* CALLBACKS *******************

    private fun onShowUpdate(feed: Feed) {
        // The order matters: old feeds and cached articles are deleted before the new feed is
        // saved, so the save is not wiped. Navigation home fires only after saving finishes.
        viewModelScope.launch {
            checkNewsUseCase.deleteAllFeeds()
            checkNewsUseCase.deleteCachedArticles()
            checkNewsUseCase.saveRemoteNews(feed)
            fireNavigationCommand(NavigationTarget.HomeScreen)
        }
    }

    companion object {
        /**
         * Log tag, also passed to the OwnerInfoSyncImpl delegate in the class header.
         */
        internal const val TAG = "MainViewModel"
    }
}
