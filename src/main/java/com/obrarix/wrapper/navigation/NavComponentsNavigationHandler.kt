/*
 * Maps each NavigationTarget case onto a call on the one NavController the handler is built with.
 * Most cases navigate by a resource action id and pass arguments in a Bundle whose keys must match
 * the destination's argument names. A few use generated Directions objects tied to a specific
 * source fragment. Back pops the stack, and the Paywall case is skipped when the paywall is
 * already showing. Play subscription management and Custom Tabs start external activities through
 * the controller's context, and only the subscription case falls back to the in-app web view.
 */
package com.obrarix.wrapper.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.obrarix.wrapper.R
import com.obrarix.wrapper.account.AccountFragmentDirections
import com.obrarix.wrapper.account.SettingsFragmentDirections
import com.obrarix.wrapper.account.forme.PersonalizationFragmentDirections
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.navigation.NavigationHandler
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.NavigationTarget.*
import com.obrarix.wrapper.entities.navigation.RegisterWebViewCalledFrom
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.tracking.ScreenTracking

/**
 * Opened through an ACTION_VIEW intent, and reused unchanged as the web view URL when no activity
 * can handle it.
 */
private const val GOOGLE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
/**
 * Log tag used only by the subscription fallback warning.
 */
private const val TAG = "NavComponentsNavigationHandler"

/**
 * Holds no state besides the NavController, so every navigation acts on whatever back stack that
 * controller currently has.
 */
class NavComponentsNavigationHandler(private val navController: NavController) : NavigationHandler {
    /**
     * Returns Any because the branches yield different types: Back returns popBackStack's Boolean
     * and the rest return Unit. Used as an expression with no else branch, the when must be
     * exhaustive, so a new NavigationTarget case will not compile until it gets a branch here.
     */
    override fun navigateTo(navigationTarget: NavigationTarget): Any =
        when (navigationTarget) {
            is Back -> navController.popBackStack()
            is HomeScreen ->
                navigateToHomeScreen(clearStack = false)

            is HomeScreenClearStack ->
                navigateToHomeScreen(clearStack = true)

            is MyPlaceScreen ->
                navigateToMyPlaceScreen()

            is ContentScreen ->
                navigateToContentScreen(navigationTarget.indexPageId)

            is SearchScreen ->
                navigateToSearchScreen()

            is ContentFeedScreen ->
                navigateToContentFeedScreen(
                    indexId = navigationTarget.indexId,
                    title = navigationTarget.title,
                    ivwCategory = navigationTarget.ivwCategory,
                    isPromoted = navigationTarget.isPromoted,
                )

            is AccountScreen ->
                navigateToAccountScreen()

            is DiscoverScreen ->
                navigateToDiscoverScreen()

            is RegisterScreen ->
                navigateToRegisterScreen(
                    fromLoginCalled = navigationTarget.fromLoginCalled,
                    articleId = navigationTarget.articleId
                )

            is SettingsScreen ->
                navigateToSettingsScreen()

            is SettingsAppearance ->
                navigateToSettingsAppearanceScreen()

            is SettingsConsent ->
                navigateToSettingsConsentScreen()

            is PersonalizationScreen ->
                navigateToPersonalizationScreen()

            is ForMeSearchSettingScreen ->
                navigateToForMeSearchSettingScreen(
                    type = navigationTarget.type
                )

            is ForMePodcastSettingScreen ->
                navigateToForMePodcastSettingScreenScreen()

            is BookmarkScreen ->
                navigateToBookmarkScreenScreen()

            is LastReadScreen ->
                navigateToLastReadScreenScreen()

            is SettingsPushesScreen ->
                navigateToSettingsPushesScreen()

            is OnboardingAdScreen ->
                navigateToOnboardingAdScreen()

            is ArticleDetailScreen ->
                navigateToArticleDetailScreen(
                    articleId = navigationTarget.articleId,
                    popStackUntilHome = navigationTarget.popStackUntilHome,
                    isPromoted = navigationTarget.isPromoted,
                    articleFallback = navigationTarget.articleFallback,
                )

            is PaywallScreen ->
                navigateToPaywallScreen(
                    articleId = navigationTarget.articleId,
                    articleType = navigationTarget.articleType,
                    accessType = navigationTarget.accessType,
                    toPayWallViewFrom = navigationTarget.toPayWallViewFrom
                )

            is ImageGalleryScreen ->
                navigateToImageGalleryScreen(
                    articleId = navigationTarget.articleId,
                    articleMediaList = navigationTarget.articleMediaList,
                    contentElementId = navigationTarget.contentElementId,
                    isPromoted = navigationTarget.isPromoted,
                )

            is ArticleMediaGalleryScreen ->
                navigateToArticleMediaGalleryScreen(
                    articleId = navigationTarget.articleId,
                    contentElementId = navigationTarget.contentElementId,
                    isPromoted = navigationTarget.isPromoted
                )

            is FeedMediaGalleryScreen -> navigateToArticleMediaGalleryScreen(
                articleId = navigationTarget.articleId,
                articleMediaList = navigationTarget.articleMediaList,
                articleContentType = navigationTarget.articleContentType ?: ArticleContentType.ARTICLE,
                isPromoted = navigationTarget.isPromoted,
                startIndex = navigationTarget.startIndex
            )

            is MediaGalleryOverviewScreen -> navigateToMediaGalleryOverviewScreen(
                teaserType = navigationTarget.teaserType,
                indexId = navigationTarget.indexId
            )

            is WebViewScreen ->
                navigateToWebViewScreen(
                    navigationTarget.url, navigationTarget.title, navigationTarget.javaScriptEnabled,
                    navigationTarget.screen
                )

            is WebViewHtmlScreen ->
                navigateToHtmlWebViewScreen(
                    navigationTarget.html, navigationTarget.title, navigationTarget.javaScriptEnabled,
                    navigationTarget.baseUrl
                )

            is WebViewRegisterScreen ->
                navigateToRegisterWebViewScreen(
                    navigationTarget.registerWebViewCalledFrom,
                    navigationTarget.articleId
                )

            is WebViewCommentScreen ->
                navigateToCommentWebViewScreen(navigationTarget.articleId, navigationTarget.storyId)

            is WebViewLiveblogScreen ->
                navigateToLiveblogWebViewScreen(
                    navigationTarget.liveblogId,
                    navigationTarget.limit
                )

            // Matched by equality rather than with is, so this case is a single instance with no
            // fields to forward.
            PlaySubscriptionManagement -> navigateToPlaySubscriptionManagement()

            is CustomTabsWebView -> openCustomTabsIntent(navigationTarget.uri)
        }

    /**
     * Both home targets use the same action and differ only in whether the onboarding entries are
     * removed first.
     */
    private fun navigateToHomeScreen(clearStack: Boolean) {
        // Pops up to and including onboardingStartPageFragment so onboarding cannot be reached
        // with Back after it ends. If that destination is not on the stack, popBackStack returns
        // false and nothing is removed.
        if (clearStack) {
            navController.popBackStack(
                R.id.onboardingStartPageFragment,
                inclusive = true
            )
        }
        // Runs in both cases, after the optional pop, so home is pushed onto the trimmed stack.
        navController.navigate(R.id.action_to_homeFragment)
    }

    private fun navigateToMyPlaceScreen() {
        navController.navigate(R.id.action_to_myPlaceFragment)
    }

    /**
     * The key "indexPageId" must equal the argument name the content destination reads, or that
     * value is lost.
     */
    private fun navigateToContentScreen(indexPageId: Int) {
        navController.navigate(
            R.id.action_to_ContentFragment, bundleOf(
                "indexPageId" to indexPageId
            )
        )
    }

    private fun navigateToSearchScreen() {
        navController.navigate(R.id.action_to_SearchFragment)
    }

    private fun navigateToContentFeedScreen(
        indexId: String,
        title: String,
        ivwCategory: String?,
        isPromoted: Boolean
    ) {
        // ivwCategory may be null and is stored as a null entry. The destination therefore sees
        // the key even when it has no category.
        navController.navigate(
            R.id.action_to_ContentFeedFragment, bundleOf(
                "indexId" to indexId,
                "title" to title,
                "ivwCategory" to ivwCategory,
                "isPromoted" to isPromoted
            )
        )
    }

    private fun navigateToAccountScreen() {
        navController.navigate(R.id.action_to_AccountFragment)
    }

    private fun navigateToRegisterScreen(fromLoginCalled: Boolean, articleId: Int) {
        // articleId is passed even when fromLoginCalled is true, so the register screen always
        // receives both values.
        navController.navigate(
            R.id.action_to_RegisterFragment, bundleOf(
                "fromLoginCalled" to fromLoginCalled,
                "articleId" to articleId
            )
        )
    }

    /**
     * Safe-Args action defined on AccountFragment. NavController looks the action up from the
     * current destination, so navigate throws IllegalArgumentException when the action cannot be
     * resolved from there.
     */
    private fun navigateToSettingsScreen() {
        navController.navigate(
            AccountFragmentDirections.actionAccountFragmentToSettingsFragment()
        )
    }

    /**
     * Resolved from SettingsFragment, so it has the same current-destination requirement as the
     * account directions above.
     */
    private fun navigateToSettingsAppearanceScreen() {
        navController.navigate(
            SettingsFragmentDirections.actionSettingsFragmentToAppearanceFragment()
        )
    }

    /**
     * Also a SettingsFragment action. A Consent target only resolves while the settings screen is
     * current.
     */
    private fun navigateToSettingsConsentScreen() {
        navController.navigate(
            SettingsFragmentDirections.actionSettingsFragmentToConsentFragment()
        )
    }

    /**
     * Global action id, reachable from any destination, unlike the Directions-based settings
     * routes.
     */
    private fun navigateToPersonalizationScreen() {
        navController.navigate(R.id.action_to_PersonalizationFragment)
    }

    private fun navigateToForMeSearchSettingScreen(type: ForMeType) {
        // Uses an action id scoped to the personalization fragment, so the type argument only
        // arrives when that fragment is current.
        navController.navigate(
            R.id.action_personalizationFragment_to_ForMeSearchSettingFragment, bundleOf(
                "type" to type
            )
        )
    }

    /**
     * Directions from PersonalizationFragment. No argument is passed, unlike the search setting
     * screen reached from the same fragment.
     */
    private fun navigateToForMePodcastSettingScreenScreen() {
        navController.navigate(
            PersonalizationFragmentDirections.actionPersonalizationFragmentToForMePodcastSettingFragment()
        )
    }

    private fun navigateToBookmarkScreenScreen() {
        navController.navigate(R.id.action_to_BookmarksFragment)
    }

    private fun navigateToLastReadScreenScreen() {
        // Requires AccountFragment to be the current destination for the action to resolve.
        navController.navigate(
            AccountFragmentDirections.actionAccountFragmentToLastReadFragment()
        )
    }

    private fun navigateToSettingsPushesScreen() {
        // Same AccountFragment-scoped lookup as the other account directions.
        navController.navigate(
            AccountFragmentDirections.actionAccountFragmentToSettingsPushesFragment()
        )
    }

    private fun navigateToDiscoverScreen() {
        navController.navigate(R.id.action_to_DiscoverFragment)
    }

    private fun navigateToOnboardingAdScreen() {
        // Named after the onboarding start page, so it is meant to be triggered from that page.
        navController.navigate(R.id.action_onboardingStartPageFragment_to_onboardingAdPageFragment)
    }

    private fun navigateToArticleDetailScreen(
        articleId: Int,
        popStackUntilHome: Boolean,
        isPromoted: Boolean,
        articleFallback: ArticleFallback?
    ) {
        // Both branches build identical bundles and differ only in the action id. Any popping for
        // the "pop until home" variant comes from that action's definition in the navigation
        // graph.
        if (popStackUntilHome) {
            navController.navigate(
                R.id.action_to_articleDetailFragment_pop_until_home, bundleOf(
                    "articleId" to articleId,
                    "isPromoted" to isPromoted,
                    "articleFallback" to articleFallback
                )
            )
        } else {
            // The plain action pushes the article on top of the current stack. articleFallback may
            // be null and is then stored as a null entry.
            navController.navigate(
                R.id.action_to_ArticleDetailFragment, bundleOf(
                    "articleId" to articleId,
                    "isPromoted" to isPromoted,
                    "articleFallback" to articleFallback
                )
            )
        }
    }

    private fun navigateToImageGalleryScreen(
        articleId: Int,
        articleMediaList: ArticleMediaList,
        contentElementId: Int,
        isPromoted: Boolean
    ) {
        // Passes the full media list with the article, so the gallery gets its items as an
        // argument.
        navController.navigate(
            R.id.action_to_ImageGalleryFragment,
            bundleOf(
                "articleId" to articleId,
                "articleMediaList" to articleMediaList,
                "contentElementId" to contentElementId,
                "isPromoted" to isPromoted
            )
        )
    }

    /**
     * Used for ArticleMediaGalleryScreen. It sends no media list and always starts at index 0,
     * leaving the element to show identified by contentElementId.
     */
    private fun navigateToArticleMediaGalleryScreen(
        articleId: Int,
        contentElementId: Int,
        isPromoted: Boolean
    ) {
        navController.navigate(
            R.id.action_to_articleMediaGalleryFragment,
            bundleOf(
                "articleId" to articleId,
                "contentElementId" to contentElementId,
                "isPromoted" to isPromoted,
                "startIndex" to 0
            )
        )
    }

    /**
     * Used for FeedMediaGalleryScreen. It targets the same action as the overload above but passes
     * the list, the content type and a caller-chosen start index, with contentElementId fixed at
     * 0. The caller substitutes ARTICLE when the target's content type is null.
     */
    private fun navigateToArticleMediaGalleryScreen(
        articleMediaList: ArticleMediaList,
        articleContentType: ArticleContentType,
        articleId: Int,
        isPromoted: Boolean,
        startIndex: Int
    ) {
        navController.navigate(
            R.id.action_to_articleMediaGalleryFragment,
            bundleOf(
                "articleId" to articleId,
                "contentElementId" to 0,
                "articleMediaList" to articleMediaList,
                "articleContentType" to articleContentType,
                "isPromoted" to isPromoted,
                "startIndex" to startIndex
            )
        )
    }

    private fun navigateToPaywallScreen(
        articleId: Int,
        articleType: ArticleType,
        accessType: AccessType,
        toPayWallViewFrom: ToPayWallViewFrom
    ) {
        // May be null before the graph is set. In that case the id check below is false and
        // navigation proceeds.
        val currentDestination = navController.currentDestination
        // Prevents stacking a second paywall. For example, two Paywall targets in a row leave one
        // paywall entry, and the second call's arguments are ignored.
        if (currentDestination?.id == R.id.paywallFragment) {
            return
        }

        navController.navigate(
            R.id.action_to_paywallFragment, bundleOf(
                "articleId" to articleId,
                "articleType" to articleType,
                "accessType" to accessType,
                "toPayWallViewFrom" to toPayWallViewFrom
            )
        )
    }

    private fun navigateToMediaGalleryOverviewScreen(
        teaserType: TeaserType,
        indexId: String,
    ) {
        // teaserType and indexId are both required here. The overview destination receives no
        // title, unlike the content feed.
        navController.navigate(
            R.id.action_to_GalleryOverviewFragment,
            bundleOf(
                "teaserType" to teaserType,
                "indexId" to indexId
            )
        )
    }

    // region WebView
    private fun navigateToWebViewScreen(
        url: String,
        title: String,
        javaScriptEnabled: Boolean,
        screen: ScreenTracking?
    ) {
        // Shares action_to_webViewFragment with the HTML variant. This bundle carries "url" and
        // "screen" and never "html" or "baseUrl", which is the only difference the destination can
        // see between the two uses.
        navController.navigate(
            R.id.action_to_webViewFragment,
            bundleOf(
                "url" to url,
                "title" to title,
                "javaScriptEnabled" to javaScriptEnabled,
                "screen" to screen
            )
        )
    }

    private fun navigateToHtmlWebViewScreen(
        html: String, title: String, javaScriptEnabled: Boolean, baseUrl: String?
    ) {
        // Content is passed inline as "html" with an optional baseUrl instead of a URL. The
        // "screen" key is absent, so no screen tracking object is forwarded.
        navController.navigate(
            R.id.action_to_webViewFragment,
            bundleOf(
                "html" to html,
                "title" to title,
                "javaScriptEnabled" to javaScriptEnabled,
                "baseUrl" to baseUrl
            )
        )
    }

    private fun navigateToRegisterWebViewScreen(
        registerWebViewCalledFrom: RegisterWebViewCalledFrom,
        articleId: Int
    ) {
        // registerWebViewCalledFrom travels with articleId, so the register web view receives both
        // the caller kind and the article.
        navController.navigate(
            R.id.action_to_RegisterWebViewFragment, bundleOf(
                "registerWebViewCalledFrom" to registerWebViewCalledFrom,
                "articleId" to articleId
            )
        )
    }

    private fun navigateToCommentWebViewScreen(articleId: Int, storyId: Int) {
        // Both ids are required Ints. The comment destination always gets an articleId and a
        // storyId together.
        navController.navigate(
            R.id.action_to_WebViewCommentFragment, bundleOf(
                "articleId" to articleId,
                "storyId" to storyId
            )
        )
    }

    private fun navigateToLiveblogWebViewScreen(liveblogId: String, limit: Int) {
        // limit is forwarded unchanged. Any bounds on it are applied by the liveblog destination,
        // not here.
        navController.navigate(
            R.id.action_to_WebViewLiveblogFragment,
            bundleOf(
                "liveblogId" to liveblogId,
                "limit" to limit
            )
        )
    }
    // endregion

    // region subscription
    @Suppress("SwallowedException")
    private fun navigateToPlaySubscriptionManagement() {
        // Uses the NavController's context to start an external activity. This branch leaves the
        // back stack unchanged unless the fallback runs.
        try {
            navController.context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    GOOGLE_SUBSCRIPTION_URL.toUri()
                )
            )
        } catch (e: ActivityNotFoundException) {
            // no activity can open the URL, fall back to the in-app web view
            Log.w(TAG, "navigateToPlaySubscriptionManagement: No Activity found that could show $GOOGLE_SUBSCRIPTION_URL.", e)
            // Fallback: an empty title, JavaScript on and no screen tracking, which goes through
            // the same URL web view route as WebViewScreen.
            navigateToWebViewScreen(GOOGLE_SUBSCRIPTION_URL, "", true, null)
        }
    }

    private fun openCustomTabsIntent(uri: String) {
        // Builds a Custom Tabs intent with all builder defaults, so no toolbar colour or other
        // options are set.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // launchUrl starts an activity from the NavController's context. Unlike the subscription
        // branch, no exception is caught here, so a failure to start it reaches the caller of
        // navigateTo.
        customTabsIntent.launchUrl(navController.context, uri.toUri())
    }
    // endregion
}
