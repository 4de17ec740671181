/*
 * Defines the closed set of tracking events as one sealed hierarchy. Data objects mark events with
 * no payload, while data classes carry the ids, content types, click locations and other values
 * each event reports. Because the hierarchy is sealed, a `when` over a TrackingEvent can cover
 * every subtype without an else branch, and adding a subtype breaks such exhaustive expressions
 * until they handle it. Data classes give value equality, so two events with equal fields compare
 * equal.
 */
package com.obrarix.wrapper.entities.tracking

import com.obrarix.wrapper.entities.audio.AudioType
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom

sealed class TrackingEvent {
    /**
     * Each data object is a single instance whose toString is its own name, so these events need
     * no construction arguments.
     */
    data object AuthenticationTapRegistration : TrackingEvent()
    data object AuthenticationTapWithoutRegistration : TrackingEvent()
    data object PaywallIsShown : TrackingEvent()
    data class PushSwitchChanged(val type: PushSwitchType, val selectedValues: String?, val isEnabled: Boolean) :
        TrackingEvent()

    data class AudioEvent(
        val articleId: Int,
        val trackingContentType: TrackingContentType?,
        val clickLocation: ClickLocation,
        val audioType: AudioType,
        val audioEventType: AudioEventType
    ) : TrackingEvent()

    data class NextViewClick(
        val contentId: Int,
        val contentType: TrackingContentType?,
        val clickContentId: Int,
        val clickContentType: TrackingContentType?,
        val clickLocation: ClickLocation,
        val clickText: String
    ) : TrackingEvent()

    data class PaywallTapOnProduct(val articleId: Int, val productId: String) : TrackingEvent()

    data class Purchase(
        val contentId: String?,
        val trackingContentType: TrackingContentType?,
        val accessType: AccessType,
        val itemId: String,
        val toPayWallViewFrom: ToPayWallViewFrom?
    ) : TrackingEvent()

    data class ArticleDetailsScreen(
        val articleId: Int,
        val articleContentType: ArticleContentType,
        val isArticleRPlus: Boolean?
    ) : TrackingEvent()

    /**
     * Unlike ArticleDetailsScreen, this takes the article id as a String rather than an Int, so a
     * caller holding an Int must convert it.
     */
    data class ContentFinish(val articleId: String, val articleContentType: ArticleContentType) : TrackingEvent()
    data class ArticleEvent(
        val articleId: Int,
        val trackingContentType: TrackingContentType?,
        val clickLocation: ClickLocation,
        val clickText: String
    ) : TrackingEvent()

    data class InboundClick(val clickLocation: ClickLocation, val clickText: String) : TrackingEvent()
    /**
     * Each UTM value is nullable on its own, so any subset of the four may be absent.
     */
    data class TrafficSource(
        val utmSource: String?,
        val utmMedium: String?,
        val utmCampaign: String?,
        val utmContent: String?
    ) : TrackingEvent()

    /**
     * Only screen is required. ScreenView(screen) gives isAdPage false, contentId and
     * trackingContentType null, and isArticleRPlus false rather than null, even though its type
     * allows null.
     */
    data class ScreenView(
        val screen: ScreenTracking,

        val isAdPage: Boolean = false,
        val contentId: Int? = null,
        val trackingContentType: TrackingContentType? = null,
        val isArticleRPlus: Boolean? = false
    ) : TrackingEvent()

    data class PersonalizationHiddenBox(val forMeType: ForMeType) : TrackingEvent()
    data class PersonalizationActiveBox(val forMeType: ForMeType) : TrackingEvent()
    data class DiscoverScrollToArticleDetails(val articleId: Int) : TrackingEvent()
    data class QuickAcessTileClick(val tileName: String) : TrackingEvent()
    data class TopicalChipClick(val chipLabel: String) : TrackingEvent()
    data class AppStart(val appStartData: AppStartData) : TrackingEvent()
    data class CleverPushInitialized(val cleverPushId: String) : TrackingEvent()
}
