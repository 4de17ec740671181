/*
 * The single activity binds the main layout to its view models and sets the navigation graph's
 * start destination from the onboarding state. It also turns the view models' commands and state
 * streams into navigation, snackbars, dialogs, night mode, toolbar icons, ads and audio controls.
 * Intents from onCreate and onNewIntent go through handleIntent to the login redirect, gift-link
 * check or deep-link handling. Fragments reach it through the MainActivityCallback methods.
 * Several of these write to the view model, whose state the observers then apply to the views, so
 * the view model holds the visibility state.
 */
package com.obrarix.wrapper.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cleverpush.CleverPush
import com.cleverpush.Notification
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.obrarix.wrapper.R
import com.obrarix.wrapper.audioPlayer.AudioPlayerService
import com.obrarix.wrapper.common.AdFactory
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.helper.AlertDialogHelper
import com.obrarix.wrapper.common.helper.DarkModeHelper
import com.obrarix.wrapper.common.helper.LoginHelper
import com.obrarix.wrapper.common.helper.SnackBarHelper
import com.obrarix.wrapper.common.helper.UrlHelper
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.databinding.ActivityMainBinding
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.MainActivityCallback
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.entities.settings.AppAppearance
import com.obrarix.wrapper.entities.user.ArticleGiftData
import com.obrarix.wrapper.push_notification.mappers.toArticleFallback
import com.obrarix.wrapper.push_notification.models.ApiPushCustomObject
import com.obrarix.wrapper.ui.state.MainViewModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import com.obrarix.wrapper.common.R as CommonR

/**
 * The single activity: hosts the navigation graph under the toolbar, the bottom navigation, the
 * audio player sheet and the sticky ad, and shows the prompts the [MainViewModel] asks for.
 */
class MainActivity : AppCompatActivity(), MainActivityCallback {

    val mainViewModel: MainViewModel by lazy(MainViewModelLookup(this, null, null, null))
    private val audioPlayerViewModel by lazy(AudioPlayerViewModelLookup(this, null, null, null))
    private val loginViewModel by lazy(LoginViewModelLookup(this, null, null, null))
    private val settingsContactViewModel by lazy(SettingsContactViewModelLookup(this, null, null, null))
    private val audioPlayerManager by lazy(AudioPlayerManagerLookup(this, null, null))
    private val deepLinkProvider by lazy(DeepLinkProviderLookup(this, null, null))
    /**
     * navController is read only when navigationHandler is first used, which must come after
     * onCreate assigns it at 351. The first use happens in the commands observed from 354 on.
     */
    private val navigationHandler by lazy(NavigationHandlerLookup(this, null) { parametersOf(navController) })

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    /**
     * One ad view is kept and added to the container once, then reused on every show and destroyed
     * in onDestroy.
     */
    private var stickyAd: AdManagerAdView? = null
    /**
     * At most one delayed ad load exists at a time. It is cancelled when the ad is hidden or
     * before a new one starts.
     */
    private var stickyAdJob: Job? = null

    // The answer to the notification permission request is the OS push switch, which is tracked.
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            mainViewModel.trackNotificationSwitched(isGranted)
        }

    /**
     * Runs the view model's hooks when the whole app comes to the foreground or goes to the
     * background.
     */
    private val appLifecycleObserver = object : DefaultLifecycleObserver {
        // These callbacks fire for the whole process, not this activity, so moving between the
        // app's own screens does not trigger them.
        override fun onStart(owner: LifecycleOwner) {
            mainViewModel.onComingFromOnForeground(this@MainActivity)
        }

        override fun onStop(owner: LifecycleOwner) {
            mainViewModel.onComingFromBackground()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // Giving the binding a lifecycle owner lets the layout's bound observables update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = mainViewModel
        binding.audioPlayerViewModel = audioPlayerViewModel
        setContentView(binding.root)
        setSupportActionBar(binding.defaultToolbar.toolbar)
        // The toolbar shows its title in its own text view, so the action bar's title is hidden.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The view model observes this activity's lifecycle, while appLifecycleObserver follows
        // the process.
        lifecycle.addObserver(mainViewModel)
        // The process lifecycle outlives this activity, so onDestroy removes the observer to stop
        // it calling into a destroyed activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        initBottomNavigation()
        observeViewModel()
        initAudioPlayer()
        initCleverPush()
        // Runs only on first creation, so a rotation does not ask again.
        if (savedInstanceState == null) requestNotificationPermission()

        // The start destination depends on whether the onboarding was done, which is read once. A
        // recreated activity keeps the back stack its navigation host restored.
        if (savedInstanceState == null) lifecycleScope.launch {
            // The null values before the setting is loaded are skipped, and first suspends until
            // the real value arrives.
            val isOnboardingDone = mainViewModel.isOnboardingDone.filterNotNull().first()
            val graph = navController.navInflater.inflate(R.xml.root_graph)
            graph.setStartDestination(if (isOnboardingDone) R.id.homeFragment else R.id.onboardingStartPageFragment)
            navController.setGraph(graph, null)
            // The intent is handled only after the graph is set, so its navigation has a graph to
            // act on. On recreation it is not handled again.
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent see the new one.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
        stickyAd?.destroy()
        stickyAd = null
        // The player is released only when the activity really finishes, so a configuration change
        // keeps playback going.
        if (isFinishing) audioPlayerManager.releaseAudioPlayer()
        super.onDestroy()
    }

    private fun initBottomNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val menu = binding.bottomNavigation.menu
            // The tapped item's position n picks BottomNavBarIndex.entries[n], so the menu order
            // must follow the enum. A position beyond the enum does nothing.
            val index = (0 until menu.size()).firstOrNull { menu.getItem(it) == item }
            when (index?.let { BottomNavBarIndex.entries.getOrNull(it) }) {
                BottomNavBarIndex.HOME -> mainViewModel.navigateToHome()
                BottomNavBarIndex.MY_PLACE -> mainViewModel.navigateToMyPlace()
                BottomNavBarIndex.DISCOVER -> mainViewModel.navigateToDiscover()
                BottomNavBarIndex.WORDLE -> mainViewModel.navigateToWordle(this, DarkModeHelper.isDarkModeOn(this))
                BottomNavBarIndex.CONTENT -> mainViewModel.navigateToContent()
                null -> Unit
            }
            // Returning true marks the tapped item as selected.
            true
        }
    }

    private fun observeViewModel() {
        observeCommand(mainViewModel.navigationCommand) { state ->
            state.consume { navigationHandler.navigateTo(it) }
        }
        observeCommand(mainViewModel.snackBarCommand) { config ->
            SnackBarHelper.createSnackBar(config, binding.coordinatorLayout)
        }
        // The login's redirect ends here, so its view model's commands are carried out here too.
        observeCommand(loginViewModel.navigationCommand) { navigationHandler.navigateTo(it) }
        observeCommand(loginViewModel.alertDialogCommand) { info ->
            AlertDialogHelper.createSimpleOkAlertDialog(this, errorMessage = info.message)
        }
        observe(mainViewModel.showUpdateDialog) { show ->
            if (show) {
                AlertDialogHelper.createForceUpdateDialog(this) {
                    // Opens the store page for this app's own package.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                }
            }
        }
        observe(mainViewModel.showAppReviewPrepareDialog) { result ->
            if (result is AppResult.Success && result.value == true) {
                AlertDialogHelper.createPrepareRatingDialog(
                    this,
                    onPositiveListener = {
                        mainViewModel.setAppReviewTimeStamp()
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    },
                    onNegativeListener = {
                        mainViewModel.setAppReviewTimeStamp()
                        settingsContactViewModel.onContactClicked(this)
                    },
                    onNeutralListener = { mainViewModel.setAppReviewTimeStamp() },
                )
            }
        }
        // Collecting runs the logout; the user is told once it is done.
        observe(mainViewModel.onTokenInvalidated) {
            AlertDialogHelper.createSimpleOkAlertDialog(
                this,
                errorMessage = getString(com.obrarix.wrapper.common.R.string.error_session_expired),
            )
        }
        observe(mainViewModel.getAppAppearance) { appearance ->
            AppCompatDelegate.setDefaultNightMode(
                when (appearance) {
                    AppAppearance.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                    AppAppearance.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                    // A missing appearance follows the system setting.
                    AppAppearance.SYSTEM, null -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                },
            )
        }
        mainViewModel.bottomNavigationVisible.observe(this, ObserverAdapter { visible ->
            binding.bottomNavigation.visibility = if (visible) View.VISIBLE else View.GONE
        })
        observe(mainViewModel.audioPlayerVisible) { visible ->
            binding.audioPlayerBottomSheet.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
        observe(mainViewModel.showStickyAd) { show -> showStickyAd(show) }
        observe(mainViewModel.discoverTitle.filterNotNull()) { title ->
            val menu = binding.bottomNavigation.menu
            // The title is set only if the menu has an item at DISCOVER's position.
            if (BottomNavBarIndex.DISCOVER.ordinal < menu.size()) {
                menu.getItem(BottomNavBarIndex.DISCOVER.ordinal).title = title
            }
        }
        // distinctUntilChanged means consent is set up again only when the paid state changes, not
        // on every status emission.
        observe(mainViewModel.userStatus.map { it.isPaid() }.distinctUntilChanged()) { isPaidUser ->
            initCmp(isPaidUser)
        }
        // The toolbar's profile icon is filled for logged-in users, in the seasonal appearance.
        observe(
            mainViewModel.isUserLoggedIn()
                .combine(mainViewModel.getCustomAppearance().filterNotNull(), ::toolbarAppearancePair),
        ) { (isLoggedIn, customAppearance) ->
            val imageResource = when (customAppearance) {
                // For example, a logged-in user in the XMAS appearance gets
                // ic_profile_filled_xmas.
                CustomAppearance.NONE -> if (isLoggedIn) CommonR.drawable.ic_profile_filled else CommonR.drawable.ic_profile
                CustomAppearance.XMAS -> if (isLoggedIn) CommonR.drawable.ic_profile_filled_xmas else CommonR.drawable.ic_profile_xmas
                CustomAppearance.CARNIVAL -> if (isLoggedIn) CommonR.drawable.ic_profile_filled_carnival else CommonR.drawable.ic_profile_carnival
            }
            binding.defaultToolbar.profileIcon.setImageDrawable(AppCompatResources.getDrawable(this, imageResource))
        }
        binding.closeAdIcon.setOnClickListener {
            // Closing records the ad as shown and hides it through the view model, whose
            // showStickyAd stream drives showStickyAd.
            mainViewModel.setStickyAdShown()
            mainViewModel.setStickyAdVisible(false)
        }
    }

    private fun showStickyAd(show: Boolean) {
        // Hiding keeps the ad view for later reuse. It only stops a pending load and hides the
        // container and close icon.
        if (!show) {
            stickyAdJob?.cancel()
            binding.adContainer.visibility = View.GONE
            binding.closeAdIcon.visibility = View.GONE
            return
        }
        // Only a newly created view is stored and added to the container, while an existing one is
        // reused. If creation returns null, the method returns and leaves the container hidden.
        val adView = stickyAd ?: AdFactory.createStickyAd(this, object : AdListener() {
            override fun onAdLoaded() {
                mainViewModel.setWasStickyAdLoaded(true)
                mainViewModel.onAdLoaded()
            }
        })?.also {
            stickyAd = it
            binding.adContainer.addView(it)
        } ?: return
        binding.adContainer.visibility = View.VISIBLE
        binding.closeAdIcon.visibility = View.VISIBLE
        // The delayed load starts only after an earlier ad has loaded. The previous job is
        // cancelled first, so two loads never overlap.
        if (mainViewModel.wasStickyAdLoaded.value) {
            stickyAdJob?.cancel()
            stickyAdJob = lifecycleScope.launch { loadStickyAdAfterDelay(adView) }
        }
    }

    /**
     * Hands an incoming intent to the code that handles it: the login redirect, a gift link, or a
     * deep link (web link or push) to an article or index page.
     */
    private fun handleIntent(intent: Intent?) {
        val uri = intent?.data ?: return
        // The login redirect needs both the code and the stored verifier, and if either is absent
        // the intent is dropped.
        if (uri.scheme == LoginHelper.REDIRECT_SCHEME && uri.host == LoginHelper.REDIRECT_HOST) {
            val code = uri.getQueryParameter(LoginHelper.CODE_PARAMETER) ?: return
            val codeVerifier = LoginHelper.getCodeVerifier(this) ?: return
            loginViewModel.logInUser(this, code, codeVerifier) {
                // Once the login succeeds, the owner info is synced in this activity's scope.
                lifecycleScope.launch { syncOwnerInfoForActivity(this@MainActivity) }
            }
            return
        }
        val url = uri.toString()
        // Any link carrying utm_source is tracked as an opened notification, including gift links.
        if (uri.getQueryParameter("utm_source") != null) trackNotificationOpened(uri)
        val giftHash = uri.getQueryParameter(GIFT_HASH_PARAMETER)
        val giftArticleId = UrlHelper.getArticleIdFromUrl(url)
        // A gift link needs both a hash and an article id, as in ".../aid-123?hash=abc". The same
        // lambda is passed as both outcomes, so the article opens whether or not the gift is
        // valid.
        if (giftHash != null && giftArticleId != null) {
            val openArticle = { navigateToArticle(giftArticleId) }
            mainViewModel.validateArticleGiftLink(ArticleGiftData(giftArticleId, giftHash), openArticle, openArticle)
            return
        }
        deepLinkProvider.handleDeeplink(
            url,
            { articleId -> navigateToArticle(articleId) },
            { indexPageHierarchy -> mainViewModel.navigateToIndexPageByName(indexPageHierarchy) },
        )
    }

    private fun trackNotificationOpened(uri: Uri) {
        mainViewModel.trackNotificationOpened(
            uri.getQueryParameter("utm_source"),
            uri.getQueryParameter("utm_medium"),
            uri.getQueryParameter("utm_campaign"),
            uri.getQueryParameter("utm_content"),
        )
    }

    /**
     * Starts CleverPush: an opened push opens its article; once subscribed, the subscription id is
     * stored and tracked and the push topics of the stored settings are subscribed.
     */
    private fun initCleverPush() {
        CleverPush.getInstance(this).init(
            { result -> result.notification?.let { openPush(it) } },
            { subscriptionId ->
                mainViewModel.setCleverPushId(subscriptionId)
                mainViewModel.trackCleverPushInitialized(subscriptionId)
                mainViewModel.subScribeCleverPushTopics()
            },
        )
    }

    /**
     * The push links to its article; its custom data (title, kicker, teaser) and image are shown
     * until the article is loaded. Missing UTM parameters are tracked as a push.
     */
    private fun openPush(notification: Notification) {
        // A push without a URL is ignored.
        val url = notification.url ?: return
        trackNotificationOpened(Uri.parse(url))
        val articleFallback = notification.customData
            ?.let { Moshi.Builder().build().adapter(ApiPushCustomObject::class.java).fromJsonValue(it) }
            ?.toArticleFallback(notification.mediaUrl.orEmpty())
        deepLinkProvider.handleDeeplink(url) { articleId ->
            mainViewModel.navigateToArticle(articleId, articleFallback, true)
        }
    }

    /** The consent of the OneTrust domain is set at start: paid users reject all, others allow all. */
    private fun initCmp(isPaidUser: Boolean) {
        // Without a domain id, consent is not set up. Otherwise this runs each time the paid state
        // changes.
        val domainId = mainViewModel.getOneTrustDomainPremiumId() ?: return
        mainViewModel.initCmp(ONE_TRUST_DOMAIN_URL, domainId, ONE_TRUST_LANGUAGE_CODE, isPaidUser)
    }

    private fun requestNotificationPermission() {
        // From API 33 the notification permission must be requested at runtime. Older versions
        // have no such permission, so the current enabled state is tracked instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            mainViewModel.trackNotificationSwitched(NotificationManagerCompat.from(this).areNotificationsEnabled())
        }
    }

    /**
     * The audio bar's view model asks for playback; the player manager plays it in the foreground
     * service, and the bar is shown while there is something to play.
     */
    private fun initAudioPlayer() {
        audioPlayerManager.setViewUpdates(audioPlayerViewModel)
        observeCommand(audioPlayerViewModel.showAudioPlayerCommand) { audioInfo ->
            if (audioInfo == null) {
                audioPlayerManager.terminateAudioSession()
            } else {
                audioPlayerManager.initMedia(audioInfo)
                startAudioPlayerService()
            }
            mainViewModel.setAudioPlayerVisible(audioInfo != null)
        }
        observeCommand(audioPlayerViewModel.playPauseCommand) {
            // Toggles playback by the current isPlaying value. The service is started on every
            // resume as well as on first play, and pausing leaves it running.
            if (audioPlayerViewModel.isPlaying.value) {
                audioPlayerManager.pause()
            } else {
                audioPlayerManager.continuePlay()
                startAudioPlayerService()
            }
        }
    }

    private fun startAudioPlayerService() {
        // On API 26 and later, a service started this way must call startForeground soon, or the
        // system stops it.
        ContextCompat.startForegroundService(this, Intent(this, AudioPlayerService::class.java))
    }

    private fun navigateToArticle(articleId: Int) {
        mainViewModel.navigateToArticle(articleId, null, true)
    }

    // ******************* MainActivityCallback *******************

    override fun setBottomNavigationBarVisibility(isVisible: Boolean) {
        // The value goes through the view model, whose bottomNavigationVisible observer at 451
        // then shows or hides the bar.
        mainViewModel.setBottomNavigationVisible(isVisible)
    }

    override fun setStatusBarToBlack() {
        window.statusBarColor = Color.BLACK
    }

    override fun setStatusBarToTransparent() {
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun setStatusBarToBaseColor() {
        window.statusBarColor = ContextCompat.getColor(this, com.obrarix.wrapper.common.R.color.primaryBase)
    }

    override fun updateBottomNavBar(bottomNavBarIndex: BottomNavBarIndex) {
        val menu = binding.bottomNavigation.menu
        // Items are picked by the enum's position, and one missing from a shorter menu is ignored.
        if (bottomNavBarIndex.ordinal < menu.size()) {
            menu.getItem(bottomNavBarIndex.ordinal).isChecked = true
        }
    }

    override fun updateToolbar(
        visible: Boolean,
        title: String?,
        showBackButton: Boolean,
        showProfileIcon: Boolean,
        onClick: (() -> Unit)?,
    ) {
        val toolbar = binding.defaultToolbar
        toolbar.root.visibility = if (visible) View.VISIBLE else View.GONE
        toolbar.toolbarTitleTextView.text = title
        // Each call replaces the listeners, so only the latest onClick is active, and a null
        // onClick makes tapping the title do nothing.
        toolbar.toolbarTitleTextView.setOnClickListener { onClick?.invoke() }
        toolbar.backIconText.visibility = if (showBackButton) View.VISIBLE else View.GONE
        // The back button pops the navigation stack and does not finish the activity.
        toolbar.backIconText.setOnClickListener { navController.navigateUp() }
        toolbar.profileIcon.visibility = if (showProfileIcon) View.VISIBLE else View.GONE
        toolbar.profileIcon.setOnClickListener { mainViewModel.navigateToAccount() }
        // The title is kept centred between the back button and the opposite edge.
        if (showBackButton) {
            toolbar.backIconText.viewTreeObserver.addOnGlobalLayoutListener(
                ToolbarTitleMarginListener(toolbar, toolbar.backIconText),
            )
        }
    }

    override fun updateBottomAudioBarInsets(updatedBottomMargin: Int?) {
        val sheet = binding.audioPlayerBottomSheet.root
        val layoutParams = sheet.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // A null margin resets it to 0. Reassigning layoutParams makes the sheet lay itself out
        // again.
        layoutParams.bottomMargin = updatedBottomMargin ?: 0
        sheet.layoutParams = layoutParams
    }

    override fun setStickyAdVisibility(isVisible: Boolean) {
        mainViewModel.setStickyAdVisible(isVisible)
    }

    private companion object {
        /** Query parameter that carries the hash of a gift link. */
        const val GIFT_HASH_PARAMETER = "hash"

        /** Where the OneTrust SDK loads the domain's consent data from. */
        const val ONE_TRUST_DOMAIN_URL = "cmp.consent.example"

        /** The consent texts are German, as the app is. */
        const val ONE_TRUST_LANGUAGE_CODE = "de"
    }
}
