/*
 * Acts as the main screen's ViewModel. It runs start-up and foreground sync work, publishes UI
 * state for the bottom bar, sticky ad, audio player, update dialog and discover title, and turns
 * user or deep-link actions into navigation targets. Construction launches onAppStart on
 * backgroundScope, which does these steps one after another: it loads remote and app config,
 * refreshes weather, checks news, retries push topic sync, loads comment config and counts the app
 * opening. Screens observe the exposed StateFlow and LiveData fields and the navigation and
 * snackbar commands, and the host sends events back through the setters and the onComingFrom
 * callbacks. A news check's snackbar leads to onShowUpdate, which replaces the stored feeds and
 * returns to the home screen.
 */
package com.obrarix.wrapper.presentation.main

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
import com.obrarix.interactor.usecases.AppConfigUseCase
import com.obrarix.interactor.usecases.article.AppReviewUseCase
import com.obrarix.interactor.usecases.article.PurchaseUseCase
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
import com.obrarix.interactor.usecases.user.IsPaidUserUseCase
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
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
import com.obrarix.wrapper.entities.tracking.PushSwitchType
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.LoginHelper
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.R
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand
import com.obrarix.wrapper.presentation.snackbar.SnackBarCommand
import com.obrarix.wrapper.presentation.snackbar.SnackBarConfig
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
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * dispatcher and backgroundScope have defaults. backgroundScope is a scope of its own, apart from
 * viewModelScope, built with a SupervisorJob, so a failure in one job launched on it does not
 * cancel the others.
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
    internal val trackingUseCase: TrackingUseCase,
    private val appStartTrackingUseCase: AppStartTrackingUseCase,
    isPaidUserUseCase: IsPaidUserUseCase,
    private val initCmpConsentUseCase: InitCmpConsentUseCase,
    private val versionUseCase: VersionUseCase,
    private val cleverPushIdUseCase: CleverPushIdUseCase,
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase,
    private val subscribeAllPushesUseCase: SubscribeAllPushesUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val pushSettingsUseCase: PushSettingsUseCase,
    private val getCustomAppearanceUseCase: GetCustomAppearanceUseCase,
    private val getNavigationLogoAppearanceUseCase: GetNavigationLogoAppearanceUseCase,
    private val commentConfigUseCase: CommentConfigUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val backgroundScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher),
) : ViewModel(),
    NavigationCommand,
    SnackBarCommand,
    DefaultLifecycleObserver {
    // Once setStickyAdShown sets this to true, it stays true for the life of this instance, and
    // setStickyAdVisible then always keeps the ad hidden.
    private var hasStickyAdBeenCanceled: Boolean = false
    // Observers of these two commands receive what the navigate methods and checkNewsForUpdate
    // fire.
    override val navigationCommand: Command<NavigationTarget> = createCommand()
    override val snackBarCommand: Command<SnackBarConfig> = createCommand()

    // Starts visible and changes only through setBottomNavigationVisible.
    private val _bottomNavigationVisible = MutableLiveData(true)
    val bottomNavigationVisible: LiveData<Boolean> = _bottomNavigationVisible

    private val _audioPlayerVisible = MutableStateFlow(false)
    val audioPlayerVisible: StateFlow<Boolean> = _audioPlayerVisible.asStateFlow()

    private val _showStickyAd = MutableStateFlow(false)
    val showStickyAd: StateFlow<Boolean> = _showStickyAd.asStateFlow()
    private var _wasStickyAdLoaded = MutableStateFlow(false)
    var wasStickyAdLoaded: StateFlow<Boolean> = _wasStickyAdLoaded.asStateFlow()

    // Only checkForceUpdate writes this, always to true; nothing in this class sets it back to
    // false.
    private val _showUpdateDialog = MutableStateFlow(false)
    val showUpdateDialog: StateFlow<Boolean> = _showUpdateDialog.asStateFlow()

    // Stays null until an app config arrives with a non-blank discover title.
    private val _discoverTitle = MutableStateFlow<String?>(null)
    val discoverTitle: StateFlow<String?> = _discoverTitle.asStateFlow()

    // Null means not yet known: WhileSubscribed runs the upstream only while something collects,
    // and null is the value before the first emission.
    val isOnboardingDone = onboardingUseCase
        .isOnboardingDone()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val getAppAppearance = appearanceUseCase.getAppAppearance().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // With replay 0, a collector sees only emissions made while it is subscribed;
    // distinctUntilChanged then drops a value equal to the one that collector just received.
    val showAppReviewPrepareDialog = appReviewUseCase
        .showAppReviewPrepareDialog()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
        .distinctUntilChanged()

    // Starts as AppResult.Loading until the use case emits; exposed through isPaidUser().
    private val isPaidUser =
        isPaidUserUseCase()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading())

    // Start-up work begins as soon as the instance is built, on backgroundScope rather than
    // viewModelScope.
    init {
        backgroundScope.launch {
            onAppStart()
        }
    }

    // Runs only while this instance is added as an observer to a lifecycle; each pause is passed
    // on to the tracking use case.
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        trackingUseCase.pauseAgma()
    }

    fun isPaidUser(): StateFlow<AppResult<Boolean>> {
        return isPaidUser
    }

    fun navigateToHome() {
        navigationCommand.fire(NavigationTarget.HomeScreen)
    }

    fun navigateToMyPlace() {
        navigationCommand.fire(NavigationTarget.MyPlaceScreen)
    }

    fun navigateToDiscover() {
        navigationCommand.fire(NavigationTarget.DiscoverScreen)
    }

    fun navigateToContent() {
        navigationCommand.fire(NavigationTarget.ContentScreen(-1))
    }

    // Adds a darkmode query parameter, set to the text true or false, to the fixed page address,
    // then opens the result fullscreen in a web view titled from a string resource.
    fun navigateToWordle(
        context: Context,
        darkMode: Boolean,
    ) {
        val url = "https://raetsel.raetselzentrale.de/l/bonn/wordle?utm_source=newsapp&utm_medium=referral&utm_campaign=wordle"
        val urlWithDarkMode =
            Uri
                .parse(url)
                .buildUpon()
                .appendQueryParameter(
                    "darkmode",
                    darkMode.toString(),
                ).toString()

        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                url = urlWithDarkMode,
                title = context.resources.getString(R.string.tab_wordle),
                isFullscreen = true,
                trackingName = ScreenTracking.Wordle,
            ),
        )
    }

    fun navigateToAccount() {
        navigationCommand.fire(NavigationTarget.AccountScreen)
    }

    fun navigateToArticle(
        articleId: Int,
        articleFallback: ArticleFallback,
        popStackUntilHome: Boolean,
    ) {
        navigationCommand.fire(NavigationTarget.ArticleDetailScreen(articleId, popStackUntilHome, articleFallback = articleFallback))
    }

    fun navigateToPaywall() {
        navigationCommand.fire(NavigationTarget.PaywallScreen(-1, ArticleType.UNKNOWN, AccessType.UNKNOWN, ToPayWallViewFrom.DEEPLINK))
    }

    // Passes fireMultiple the parent screens before the target, in the order account, settings,
    // appearance; the other multi-step navigate methods below follow the same pattern.
    fun navigateToAppearance() {
        navigationCommand.fireMultiple(
            listOf(
                NavigationTarget.AccountScreen, NavigationTarget.SettingsScreen, NavigationTarget.SettingsAppearance,
            ),
        )
    }

    fun navigateToPersonalizationScreen() {
        navigationCommand.fireMultiple(
            listOf(
                NavigationTarget.AccountScreen, NavigationTarget.PersonalizationScreen,
            ),
        )
    }

    fun navigateToForMeScreen(forMeType: ForMeType) {
        navigationCommand.fireMultiple(
            listOf(
                NavigationTarget.AccountScreen,
                NavigationTarget.PersonalizationScreen,
                NavigationTarget.ForMeSearchSettingScreen(forMeType),
            ),
        )
    }

    fun navigateToPodcastsSettingsScreen() {
        navigationCommand.fireMultiple(
            listOf(
                NavigationTarget.AccountScreen,
                NavigationTarget.PersonalizationScreen,
                NavigationTarget.ForMePodcastSettingScreen,
            ),
        )
    }

    fun navigateToPushesScreen() {
        navigationCommand.fireMultiple(
            listOf(
                NavigationTarget.AccountScreen, NavigationTarget.SettingsPushesScreen,
            ),
        )
    }

    // runBlocking waits on the calling thread for the first login state. The login web view opens
    // only when the user is logged out; otherwise nothing happens.
    fun navigateToLoginScreen(context: Context) {
        if (!runBlocking {
                isUserLoggedIn().first()
            }
        ) {
            LoginHelper.openLoginWebview(context)
        }
    }

    fun navigateToSynchronisation() {
        navigationCommand.fire(NavigationTarget.WebViewRegisterScreen(RegisterWebViewCalledFrom.SYNCHRONISATION, -1))
    }

    // Walks the topic tree by name. The first entry must match a root topic, and each later entry
    // is looked up among the children of the last matched topic. A name with no match is logged
    // and skipped: for [A, X, C] where A has no child X, C is searched among A's children, and the
    // page opened is C, or A if C is missing too. If no root matches, nothing opens.
    @Suppress("CyclomaticComplexMethod")
    fun navigateToIndexPageByName(indexPageHierarchy: List<String>) {
        Log.d(TAG, "indexPageHierarchy = ${indexPageHierarchy.joinToString("/")}")

        if (indexPageHierarchy.isEmpty()) {
            return // No need to proceed if the list is empty
        }

        viewModelScope.launch {
            // Uses the cached config and takes the first non-empty topic list the flow emits; if
            // the flow ends without one, topics stays null and no navigation happens.
            val appConfig = appConfigUseCase.getAppConfig(isForceRefresh = false)
            val topics: List<Topic>? =
                appConfig
                    .mapAppConfigTopics()
                    .firstOrNull {
                        it.isNotEmpty()
                    }

            topics?.firstOrNull { it.name == indexPageHierarchy.first() }?.let { rootTopic ->
                Log.d(TAG, "rootTopic = ${rootTopic.name}")

                if (indexPageHierarchy.size == 1) {
                    Log.i(TAG, "indexPageHierarchy contains only ${indexPageHierarchy.first()}")
                    // A single name opens the root topic itself, with its description as the
                    // title.
                    navigateToIndexPageById(rootTopic.id.toString(), rootTopic.description)
                } else {
                    var currentTopic: Topic = rootTopic
                    var currentChildren = currentTopic.children

                    // Iterate through the rest of the hierarchy starting from index 1
                    for (name in indexPageHierarchy.drop(1)) {
                        val matchedChild = currentChildren.find { it.name == name }

                        if (matchedChild != null) {
                            currentTopic = matchedChild
                            Log.d(TAG, "found child topic $name")
                            currentChildren = currentTopic.children
                        } else {
                            Log.w(TAG, "Didn't found $name in children of topic ${currentTopic.name}")
                        }
                    }

                    Log.i(TAG, "Navigate to ${currentTopic.name}")
                    navigateToIndexPageById(currentTopic.id.toString(), currentTopic.description)
                }
            }
        }
    }

    // The title defaults to an empty string for callers that have only the id.
    fun navigateToIndexPageById(
        indexPageId: String,
        title: String = "",
    ) {
        navigationCommand.fire(
            NavigationTarget.ContentFeedScreen(indexPageId, title, null, false),
        )
    }

    fun setBottomNavigationVisible(visible: Boolean) {
        _bottomNavigationVisible.value = visible
    }

    /**
     * When the Banner got canceled by the closing X,
     * we want to keep it closed.
     */
    fun setStickyAdShown() {
        hasStickyAdBeenCanceled = true
    }

    // After setStickyAdShown, every request to show is turned into hidden, so the ad cannot come
    // back in this instance.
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

    // The four steps run in order in one background coroutine. Each waits for its flow or call to
    // finish before the next starts, so the app start event is logged last.
    fun onComingFromOnForeground(context: Context) {
        backgroundScope.launch {
            checkForcefulForNews()
            synUserData()
            syncSubscriptions()
            trackAppStart(context)
        }
    }

    // Runs on backgroundScope, so the caller returns at once.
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

    // The callback only logs its messages. The launch returns at once, and isPaidUser is passed
    // unchanged to the consent use case.
    fun initCmp(
        domainUrl: String,
        domainId: String,
        languageCode: String,
        isPaidUser: Boolean,
    ) {
        Log.d(TAG, "init OneTrust with domainUrl:$domainUrl, domainId:$domainId, languageCode:$languageCode, isPaidUser$isPaidUser")

        viewModelScope.launch {
            initCmpConsentUseCase(domainUrl, domainId, languageCode, isPaidUser) { message ->
                Log.d(TAG, "cmp callback: $message")
            }
        }
    }

    fun trackNotificationOpened(
        utmSource: String?,
        utmMedium: String?,
        utmCampaign: String?,
        utmContent: String?,
    ) {
        trackingUseCase.logTrackEvent(TrackingEvent.TrafficSource(utmSource, utmMedium, utmCampaign, utmContent))
    }

    // isSwitchChanged holds the stored permission value. The event is logged and the new value
    // saved only when it differs from isGranted, so repeated calls with the same value log
    // nothing.
    fun trackNotificationSwitched(isGranted: Boolean) {
        viewModelScope.launch {
            val isSwitchChanged = pushSettingsUseCase.notificationPermissionGranted().first()
            if (isSwitchChanged != isGranted) {
                trackingUseCase.logTrackEvent(TrackingEvent.PushSwitchChanged(PushSwitchType.OS, null, on = isGranted))
                // set new value only when the value was different
                pushSettingsUseCase.setNotificationPermissionGranted(isGranted)
            }
        }
    }

    fun setCleverPushId(cleverPushId: String) {
        viewModelScope.launch {
            cleverPushIdUseCase.setCleverPushId(cleverPushId)
        }
    }

    /**
     * Subscribes to all push topics.
     */
    fun subScribeCleverPushTopics() {
        viewModelScope.launch {
            subscribeAllPushesUseCase.subscribeAllTopics()
        }
    }

    /**
     * Logs a tracking event that CleverPush has been initialized successfully.
     */
    fun trackCleverPushInitialized(cleverPushId: String) {
        trackingUseCase.logTrackEvent(TrackingEvent.CleverPushInitialized(cleverPushId))
    }

    /**
     * Check for the user login status.
     */
    fun isUserLoggedIn(): Flow<Boolean> = userIsLoggedInUseCase.isUserLoggedIn()

    fun getCustomAppearance(): Flow<CustomAppearance> = getCustomAppearanceUseCase()

    fun supportsNavigationLogoAppearance(): Boolean = tenantConfig.supportsNavigationLogoAppearance()

    fun getNavigationLogoAppearance(): Flow<NavigationLogoAppearance?> = getNavigationLogoAppearanceUseCase()

    // Blocks the calling thread until the user data emits once, and returns null when that result
    // has no value.
    fun getSsoId(): String? =
        runBlocking {
            userDataUseCase.getUserData(false).first().value?.id
        }

    fun getOneTrustDomainPaidId(): String = tenantConfig.oneTrustDomainPaidId

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    // Runs in order on backgroundScope. getFirebaseRemoteConfig and getCommentsConfig only launch
    // on viewModelScope and return at once. The other steps suspend until their flows or calls
    // finish, so weather, for example, is refreshed only after the flow in refreshAppConfig ends.
    private suspend fun onAppStart() {
        getFirebaseRemoteConfig()
        refreshAppConfig()
        getWeatherData()
        checkNewsForUpdate()
        syncPushTopics()
        getCommentsConfig()
        appReviewUseCase.increaseAppOpeningCount()
    }

    private fun getFirebaseRemoteConfig() {
        viewModelScope.launch {
            getRemoteConfigUseCase.getRemoteConfig()?.let { rc ->
                Log.d(TAG, "firebase remote config: $rc")
                saveRemoteConfigUseCase.saveRemoteConfig(rc)
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private suspend fun refreshAppConfig() {
        // Uses a forced refresh and handles every emission; only Success triggers the update check
        // and the discover title.
        appConfigUseCase
            .getAppConfig(isForceRefresh = true)
            .collect { appResult ->
                when (appResult) {
                    is AppResult.Empty -> {
                        Log.w(TAG, "getAppConfig is empty")
                    }

                    is AppResult.Error -> {
                        Log.e(TAG, "getAppConfig has errors: ${appResult.errorMessage}")
                    }

                    is AppResult.Loading -> {
                        Log.d(TAG, "getAppConfig is loading")
                    }

                    is AppResult.Success -> {
                        Log.d(TAG, "getAppConfig was successful")
                        checkForceUpdate(appResult.value)
                        updateDiscoverTitle(appResult.value)
                    }
                }
            }
    }

    // Shows the update dialog when the installed version is below android.min or appears exactly
    // in the forceUpdate list. Example: installed 3.4.2 against a minimum of 3.5 returns true at
    // the second part, because 4 is less than 5.
    private fun checkForceUpdate(appConfig: AppConfig) {
        val appVersion = versionUseCase.getVersionName()
        if (appVersion.isVersionBelowMin(minVersionString = appConfig.android.min) ||
            appVersion in appConfig.android.forceUpdate
        ) {
            _showUpdateDialog.update { true }
        }
    }

    // A blank title leaves the previous value in place.
    private fun updateDiscoverTitle(appConfig: AppConfig) {
        if (appConfig.discoverTitle.isNotBlank()) {
            _discoverTitle.update {
                appConfig.discoverTitle
            }
        }
    }

    // Non-numeric parts are dropped before comparing, so a part such as 5-beta vanishes and
    // 3.5-beta is read as 3. The comparison stops at the first part that differs: 3.10 against 3.9
    // gives 10 > 9, so it is not below, although a plain string compare would order it the other
    // way.
    private fun String.isVersionBelowMin(minVersionString: String): Boolean {
        val currentVersion = this.split(".").mapNotNull { it.toIntOrNull() }
        val minVersion = minVersionString.split(".").mapNotNull { it.toIntOrNull() }

        // When the two versions have a different number of parts after dropping, such as "3.5"
        // against "3.5.1", missing parts count as 0, so "3.5" is below "3.5.1".
        for (index in 0 until maxOf(currentVersion.size, minVersion.size)) {
            val value = currentVersion.getOrElse(index) { 0 }
            val min = minVersion.getOrElse(index) { 0 }
            when {
                value > min -> return false // currentVersion is greater at this position
                value < min -> return true // currentVersion is smaller at this position
            }
        }
        return false // Equal versions, so not below
    }

    private suspend fun getWeatherData() {
        Log.d(TAG, "start weather update")

        // Stored weather is cleared first, so if loading the selected locations fails below, no
        // weather remains until a later run.
        weatherUseCase.deleteAllWeather()
        val selectedWeather = weatherUseCase.getSelectedWeatherSuspend()
        if (selectedWeather !is AppResult.Success) {
            Log.d(TAG, "finish weather update")
            return // No need to proceed if loading the selected locations failed
        }

        // collect the weather for each selected location
        selectedWeather
            .value.forEach { feedZipLocation ->
                weatherUseCase
                    .getWeatherForLocation(feedZipLocation.zip)
                    .collect { }

                // Reached only after that location's flow completes. Locations are fetched one at
                // a time, and the collected values are not used here.
                Log.d(TAG, "weather update for ${feedZipLocation.zip}")
            }

        Log.d(TAG, "finish weather update")
    }

    private suspend fun checkNewsForUpdate() {
        checkNewsUseCase
            .checkForNewsUpdate()
            .collect { appResult ->
                when (appResult) {
                    is AppResult.Empty -> {
                        Log.w(TAG, "checkNewsForUpdate is empty")
                    }

                    is AppResult.Error -> {
                        Log.e(TAG, "checkNewsForUpdate has errors: ${appResult.errorMessage}")
                    }

                    is AppResult.Loading -> {
                        Log.d(TAG, "checkNewsForUpdate is loading")
                    }

                    is AppResult.Success -> {
                        Log.d(TAG, "checkNewsForUpdate was successful")

                        // Each Success fires its own snackbar. The lambda given to the config
                        // calls onShowUpdate with that result's feed, so nothing is replaced
                        // before the lambda runs.
                        this.snackBarCommand.fire(
                            SnackBarConfig.CheckNewsSnackBarConfig {
                                onShowUpdate(appResult.value)
                            },
                        )
                    }
                }
            }
    }

    // Collected only to run the check; the emitted values are ignored.
    private suspend fun checkForcefulForNews() {
        checkNewsUseCase
            .checkUpdateHomeAndMyLocationNews()
            .collect { }
    }

    private suspend fun synUserData() {
        userSynchronizationUseCase
            .syncUserData()
            .collect { }
    }

    // Automatic subscription is handled first. Then the failed subscribe and unsubscribe id lists
    // are each read once and retried.
    private suspend fun syncPushTopics() {
        pushesSynchronizationUseCase.handleAutomaticPushSubscription()

        val needToSubscribe = pushesSynchronizationUseCase.getFailedSubscribeId().first()
        Log.d(TAG, "push subscribe List is $needToSubscribe")
        val needToUnsubscribe = pushesSynchronizationUseCase.getFailedUnsubscribeId().first()
        Log.d(TAG, "push unsubscribe list is $needToUnsubscribe")

        pushesSynchronizationUseCase.subscribeToTopics(needToSubscribe)

        pushesSynchronizationUseCase.unsubscribeToTopics(needToUnsubscribe)
    }

    // There are three outcomes. Null logs an error and leaves local storage untouched, an empty
    // list deletes all stored subscriptions, and a non-empty list is saved.
    private suspend fun syncSubscriptions() {
        val purchasedProducts = purchaseUseCase.getRemoteSubscriptions(viewModelScope)

        if (purchasedProducts == null) {
            Log.e(TAG, "purchase evaluation went wrong")
            return
        }

        if (purchasedProducts.isEmpty()) {
            Log.d(TAG, "purchase evaluation no valid products anymore, delete local storage")
            purchaseUseCase.deleteAllSubscriptions()
            return
        }

        Log.d(TAG, "update local purchase list form remote with orderIds: ${purchasedProducts.map { it.orderId }}")
        // Save remote purchased products to local storage
        purchaseUseCase.saveSubscriptions(purchasedProducts)
    }

    // Launched on viewModelScope so onAppStart does not wait for it; the collected values are not
    // used here.
    private fun getCommentsConfig() {
        viewModelScope.launch {
            commentConfigUseCase
                .getCommentsConfig(isForceRefresh = true)
                .collect { }
        }
    }

    // Asks the system whether notifications are enabled and takes the first app start data for
    // that flag. The same data then sets the user properties and builds the app start event.
    private suspend fun trackAppStart(context: Context) {
        val isNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val appStartData = appStartTrackingUseCase(isNotificationsEnabled).first()

        trackingUseCase.setGA4UserProperties(appStartData)
        trackingUseCase.logTrackEvent(TrackingEvent.AppStart(appStartData))
    }

    // Old feeds and cached articles are deleted before the new feed is saved, so the save is not
    // wiped out; home opens only after all three steps finish.
    internal fun onShowUpdate(feed: Feed) {
        viewModelScope.launch {
            checkNewsUseCase.deleteAllFeeds()
            checkNewsUseCase.deleteCachedArticles()
            checkNewsUseCase.saveRemoteNews(feed)
            navigateToHome()
        }
    }

    companion object {
        internal const val TAG = "MainViewModel"
    }
}
