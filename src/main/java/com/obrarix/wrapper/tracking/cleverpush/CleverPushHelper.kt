/*
 * Turns each app TrackingEvent into a CleverPush event name plus a property map and sends it
 * through the CleverPush SDK. The public logEvent picks a private extension converter for each
 * variant. Most converters take their name from getID, but Purchase and QuickAcessTileClick set
 * their names directly. The private logEvent then launches a coroutine on an IO scope that logs
 * the name and calls trackEvent. Callers therefore return before anything is sent, and the shown
 * code gives no ordering between separate sends.
 */
package com.obrarix.wrapper.tracking.cleverpush

import android.content.Context
import android.util.Log
import com.cleverpush.CleverPush
import com.obrarix.wrapper.entities.tracking.AudioEventType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.interactor.repositories.tracking.CleverPushTracking
import com.obrarix.wrapper.tracking.common.getMap
import com.obrarix.wrapper.tracking.common.getName
import com.obrarix.wrapper.tracking.common.getTrackingValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Suppress("Unused")
class CleverPushHelper(applicationContext: Context) : CleverPushTracking {
    companion object {
        private const val TAG = "CleverPushHelper"
        const val PARAM_USER_ID = "user_id"
    }

    /**
     * The SDK instance is fetched once, when the helper is built, and is reused for every send.
     */
    private val cleverPush = CleverPush.getInstance(applicationContext)
    /**
     * SupervisorJob keeps one failed send from cancelling the scope, so later launches still run.
     * Nothing in this class cancels the scope, so it lives as long as the helper does.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The when is an expression with no else branch, so it compiles only while it covers every
     * TrackingEvent subtype. A new subtype needs a branch here and one in getID.
     */
    override fun logEvent(trackingEvent: TrackingEvent) {
        logEvent(
            when (trackingEvent) {
                is TrackingEvent.AppStart -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.ArticleDetailsScreen -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.AuthenticationTapRegistration -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.AuthenticationTapWithoutRegistration -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.CleverPushInitialized -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.DiscoverScrollToArticleDetails -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.InboundClick -> trackingEvent.toInboundClickTrackingEvent()
                is TrackingEvent.NextViewClick -> trackingEvent.toNextViewClickTrackingEvent()
                is TrackingEvent.PaywallIsShown -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.PaywallTapOnProduct -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.PersonalizationActiveBox -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.PersonalizationHiddenBox -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.Purchase -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.PushSwitchChanged -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.ScreenView -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.TrafficSource -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.QuickAcessTileClick -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.TopicalChipClick -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.ContentFinish -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.ArticleEvent -> trackingEvent.toCleverPushTrackingEvent()
                is TrackingEvent.AudioEvent -> trackingEvent.toCleverPushTrackingEvent()
            }
        )
    }

    /**
     * The send runs asynchronously on Dispatchers.IO, and the debug log line is written inside the
     * coroutine, just before trackEvent.
     */
    private fun logEvent(cleverPushTrackingEvent: CleverPushTrackingEvent) {
        scope.launch {
            Log.d(
                TAG,
                "TrackingEvent.trackCleverPush: ${cleverPushTrackingEvent.name}"
            )
            cleverPush.trackEvent(cleverPushTrackingEvent.name, cleverPushTrackingEvent.properties)
        }
    }

    /**
     * Returns the CleverPush event name for a variant. ScreenView is the only name built from the
     * event's data. AudioEvent picks one of two names from its audioEventType.
     */
    private fun getID(trackingEvent: TrackingEvent): String {
        return when (trackingEvent) {
            is TrackingEvent.AppStart -> "app_start"
            is TrackingEvent.ArticleDetailsScreen -> "screen_article_detail"
            is TrackingEvent.AuthenticationTapRegistration -> "authentication_tap_registration"
            is TrackingEvent.AuthenticationTapWithoutRegistration -> "authentication_tap_without_registration"
            is TrackingEvent.CleverPushInitialized -> "cleverpush_id"
            is TrackingEvent.DiscoverScrollToArticleDetails -> "show_details"
            is TrackingEvent.InboundClick -> "inbound_click"
            is TrackingEvent.NextViewClick -> "click_next_view"
            is TrackingEvent.PaywallIsShown -> "load_promotion"
            is TrackingEvent.PaywallTapOnProduct -> "paywall_tap_on_product"
            is TrackingEvent.PersonalizationActiveBox -> "personalization_active_box"
            is TrackingEvent.PersonalizationHiddenBox -> "personalization_hidden_box"
            is TrackingEvent.Purchase -> "purchase"
            is TrackingEvent.PushSwitchChanged -> "push_switch"
            is TrackingEvent.ScreenView -> "${trackingEvent.screen.getName()}"
            is TrackingEvent.TrafficSource -> "session_traffic_source"
            is TrackingEvent.QuickAcessTileClick -> "tile_click"
            is TrackingEvent.TopicalChipClick -> "chip_click"
            is TrackingEvent.ContentFinish -> "content_finish"
            is TrackingEvent.ArticleEvent -> "click_element"
            is TrackingEvent.AudioEvent -> when (trackingEvent.audioEventType) {
                // This nested when is also an expression with no else, so every AudioEventType
                // constant must have a branch here.
                AudioEventType.AUDIO_START -> "audio_start"
                AudioEventType.AUDIO_PAUSE -> "audio_pause"
            }
        }
    }

    /**
     * The properties come from the shared getMap helper in tracking.common, so this event's keys
     * are set there rather than here.
     */
    private fun TrackingEvent.PushSwitchChanged.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            getMap()
        )
    }

    /**
     * The name from getID is the screen's own name, so screen_name repeats the event name as a
     * property. isAdPage is passed as it is.
     */
    private fun TrackingEvent.ScreenView.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mutableMapOf(
                "screen_name" to screen.getName(),
                "ad_page" to isAdPage
            ).also {
                // Optional keys are added only when their value is non-null, so the receiver sees
                // a missing key rather than a null. contentId is turned into a string.
                contentId?.let { contentId -> it["content_id"] = contentId.toString() }
                trackingContentType?.let { trackingContentType -> it["content_type"] = trackingContentType.value }
            }
        )
    }

    /**
     * A single key with an empty-string value; the event carries no data beyond its name.
     */
    private fun TrackingEvent.AuthenticationTapRegistration.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf("authentication_tap_registration" to "")
        )
    }

    /**
     * Same pattern as the registration tap: one marker key with an empty value.
     */
    private fun TrackingEvent.AuthenticationTapWithoutRegistration.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf("authentication_tap_without_registration" to "")
        )
    }

    private fun TrackingEvent.PaywallIsShown.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf("load_promotion" to "")
        )
    }

    /**
     * articleId is turned into a string for content_id, and productId is passed unchanged.
     */
    private fun TrackingEvent.PaywallTapOnProduct.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf(
                "content_id" to articleId.toString(),
                "product_id" to productId,
            )
        )
    }

    /**
     * The active and hidden box events send the same key, so only the event name tells them apart.
     */
    private fun TrackingEvent.PersonalizationActiveBox.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf("personalization_box" to (forMeType.getName()))
        )
    }

    private fun TrackingEvent.PersonalizationHiddenBox.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf("personalization_box" to (forMeType.getName()))
        )
    }

    /**
     * articleId is sent as a string under content_id, the same key that the paywall and screen
     * events use.
     */
    private fun TrackingEvent.DiscoverScrollToArticleDetails.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf("content_id" to articleId.toString())
        )
    }

    /**
     * clickLocation is reduced to its value property, and clickText is sent as it is.
     */
    private fun TrackingEvent.InboundClick.toInboundClickTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf(
                "click_location" to clickLocation.value,
                "click_text" to clickText,
            )
        )
    }

    /**
     * contentId and clickContentId are put in the map unconverted, unlike the converters that call
     * toString on their ids.
     */
    private fun TrackingEvent.NextViewClick.toNextViewClickTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mutableMapOf(
                "content_id" to contentId,
                "click_content_id" to clickContentId,
                "click_location" to clickLocation.value,
                "click_text" to clickText,
            ).also {
                // Both content types are optional and are added only when present, as their value
                // property.
                contentType?.let { contentType -> it["content_type"] = contentType.value }
                clickContentType?.let { clickContentType -> it["click_content_type"] = clickContentType.value }
            }
        )
    }

    /**
     * Like PushSwitchChanged, this takes all its properties from the shared getMap helper.
     */
    private fun TrackingEvent.AppStart.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            getMap()
        )
    }

    /**
     * Missing UTM fields fall back to "push" for source and "app-android" for medium; campaign and
     * content become empty strings, so all four keys are always sent.
     */
    private fun TrackingEvent.TrafficSource.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf(
                "utm_source" to (utmSource ?: "push"),
                "utm_medium" to (utmMedium ?: "app-android"),
                "utm_campaign" to (utmCampaign ?: ""),
                "utm_content" to (utmContent ?: "")
            )
        )
    }

    /**
     * content_type is a comma-joined list: the content type name, then an R-Plus marker. If
     * getName gives A, isArticleRPlus true gives "A, RP+", null gives "A, NOT_AVAILABLE", and
     * false gives just "A".
     */
    private fun TrackingEvent.ArticleDetailsScreen.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf(
                "content_id" to articleId.toString(),
                "content_type" to mutableListOf(articleContentType.getName()).also {
                    // This when has no else, so false adds nothing to the list.
                    when {
                        isArticleRPlus == null -> it.add("NOT_AVAILABLE")
                        isArticleRPlus == true -> it.add("RP+")
                    }
                }.joinToString(),
            )
        )
    }

    /**
     * Sends the SDK identifier under cp_id, with the event name cleverpush_id from getID.
     */
    private fun TrackingEvent.CleverPushInitialized.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf("cp_id" to cleverPushId)
        )
    }

    /**
     * The name is a literal, not a call to getID. It equals getID's "purchase" today, but changing
     * one does not change the other.
     */
    private fun TrackingEvent.Purchase.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            "purchase",
            getMap()
        )
    }

    /**
     * The event name is the tile's own name, not taken from getID, so each tile produces a
     * differently named event. The same name is also sent as tile_name.
     */
    private fun TrackingEvent.QuickAcessTileClick.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(tileName, mapOf("tile_name" to tileName))
    }

    private fun TrackingEvent.TopicalChipClick.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf("chip_label" to chipLabel)
        )
    }

    /**
     * articleId is passed unconverted, unlike the toString calls in the paywall and article-detail
     * converters.
     */
    private fun TrackingEvent.ContentFinish.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mapOf(
                "content_id" to articleId,
                "content_type" to articleContentType.getName(),
            )
        )
    }

    /**
     * Sent under the getID name click_element. content_type is added only when trackingContentType
     * is non-null.
     */
    private fun TrackingEvent.ArticleEvent.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mutableMapOf(
                "content_id" to articleId,
                "click_location" to clickLocation.value,
                "click_text" to clickText,
            ).also {
                trackingContentType?.let { trackingContentType -> it["content_type"] = trackingContentType.value }
            }
        )
    }

   /**
    * Sent as audio_start or audio_pause, by audioEventType. content_id and click_location are
    * always present.
    */
   private fun TrackingEvent.AudioEvent.toCleverPushTrackingEvent(): CleverPushTrackingEvent {
        return CleverPushTrackingEvent(
            getID(this),
            mutableMapOf(
                "content_id" to articleId,
                "click_location" to clickLocation.value,
            ).also {
                // audio_type is added only when getTrackingValue returns non-null for the audio
                // type, so some audio types send no audio_type key.
                audioType.getTrackingValue()?.let { audioType -> it["audio_type"] = audioType }
                trackingContentType?.let { trackingContentType -> it["content_type"] = trackingContentType.value }
            }
        )
    }
}
