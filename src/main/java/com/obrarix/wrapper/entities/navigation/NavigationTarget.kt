/*
 * Declares every destination a navigation request can name, as a sealed hierarchy so a `when` over
 * a NavigationTarget can be checked for exhaustiveness without an else branch. Destinations
 * without arguments are singletons compared by identity; those with arguments are data classes, so
 * targets built from equal values are equal and hash alike.
 */
package com.obrarix.wrapper.entities.navigation

import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.tracking.ScreenTracking

sealed class NavigationTarget {
    object AccountScreen : NavigationTarget()
    /**
     * Only articleId is required; the rest default to false, false and null, so
     * ArticleDetailScreen(5) equals ArticleDetailScreen(5, false, false, null).
     */
    data class ArticleDetailScreen(
        val articleId: Int,
        val popStackUntilHome: Boolean = false,
        val isPromoted: Boolean = false,
        val articleFallback: ArticleFallback? = null
    ) : NavigationTarget()
    data class ArticleMediaGalleryScreen(val articleId: Int, val contentElementId: Int, val isPromoted: Boolean) : NavigationTarget()
    /**
     * Back carries no data, so any reaction to it comes from the code that matches on it.
     */
    object Back : NavigationTarget()
    object BookmarkScreen : NavigationTarget()
    data class ContentFeedScreen(val indexId: String, val title: String, val ivwCategory: String?, val isPromoted: Boolean) : NavigationTarget()
    data class ContentScreen(val indexPageId: Int) : NavigationTarget()
    data class CustomTabsWebView(val uri: String) : NavigationTarget()
    object DiscoverScreen : NavigationTarget()
    data class MediaGalleryOverviewScreen(val teaserType: TeaserType, val indexId: String) : NavigationTarget()
    /**
     * FeedMediaGalleryScreen(list, null, 7) gets isPromoted false and startIndex 0 from the
     * defaults; articleContentType has no default and must be passed even when null.
     */
    data class FeedMediaGalleryScreen(val articleMediaList: ArticleMediaList, val articleContentType: ArticleContentType?, val articleId: Int, val isPromoted: Boolean = false, val startIndex: Int = 0) : NavigationTarget()
    object ForMePodcastSettingScreen : NavigationTarget()
    data class ForMeSearchSettingScreen(val type: ForMeType) : NavigationTarget()
    object HomeScreen : NavigationTarget()
    /**
     * A separate singleton from HomeScreen, so a `when` tells the two apart only by matching each
     * one.
     */
    object HomeScreenClearStack : NavigationTarget()
    data class ImageGalleryScreen(val articleId: Int, val articleMediaList: ArticleMediaList, val contentElementId: Int, val isPromoted: Boolean) : NavigationTarget()
    object LastReadScreen: NavigationTarget()
    object MyPlaceScreen : NavigationTarget()
    object OnboardingAdScreen : NavigationTarget()
    data class PaywallScreen(
        val articleId: Int,
        val articleType: ArticleType,
        val accessType: AccessType,
        val toPayWallViewFrom: ToPayWallViewFrom
    ): NavigationTarget()
    object PersonalizationScreen: NavigationTarget()
    /**
     * Unlike the plain objects here, a data object's toString prints the bare name rather than a
     * name with a hash code.
     */
    data object PlaySubscriptionManagement : NavigationTarget()
    data class RegisterScreen(val fromLoginCalled: Boolean, val articleId: Int) : NavigationTarget()
    object SearchScreen : NavigationTarget()
    object SettingsAppearance : NavigationTarget()
    object SettingsConsent : NavigationTarget()
    object SettingsPushesScreen : NavigationTarget()
    object SettingsScreen : NavigationTarget()
    data class WebViewCommentScreen(val articleId: Int, val storyId: Int) : NavigationTarget()
    data class WebViewHtmlScreen(val html: String, val title: String, val javaScriptEnabled: Boolean, val baseUrl: String?) : NavigationTarget()
    data class WebViewLiveblogScreen(val liveblogId: String, val limit: Int) : NavigationTarget()
    data class WebViewRegisterScreen(val registerWebViewCalledFrom: RegisterWebViewCalledFrom, val articleId: Int) : NavigationTarget()
    /**
     * screen defaults to null and can be left out, while baseUrl in WebViewHtmlScreen has no
     * default and must be given, even as null.
     */
    data class WebViewScreen(val url: String, val title: String, val javaScriptEnabled: Boolean, val screen: ScreenTracking? = null) : NavigationTarget()
}
