/*
 * Turns each TrackingEvent subtype into a GA4AnalyticsHelper.FirebaseEvent, pairing a fixed GA4
 * event name with a map of parameter keys to values read from the event. Each extension function
 * is stateless and reads only its receiver, so the functions can be called in any order. Some
 * parameter maps come from the common helpers getMap, getName and getTrackingValue, while the
 * others are built inline. Nullable fields are kept as null values in the map rather than being
 * dropped, so every key in a given event's map is always present.
 */
package com.obrarix.wrapper.tracking.ga4

import com.obrarix.wrapper.entities.tracking.AudioEventType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.tracking.common.getMap
import com.obrarix.wrapper.tracking.common.getName
import com.obrarix.wrapper.tracking.common.getTrackingValue

/**
 * contentId and trackingContentType are optional, so content_id and content_type map to null when
 * they are absent, while screen_name and ad_page are always set.
 */
fun TrackingEvent.ScreenView.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "screen_view", mapOf(
            "screen_name" to screen.getName(),
            "ad_page" to isAdPage,
            "content_id" to contentId?.toString(),
            "content_type" to trackingContentType?.value
        )
    )
}

/**
 * Takes the whole parameter map from getMap() on the receiver; push_switch, app_start and purchase
 * are the only events built this way.
 */
fun TrackingEvent.PushSwitchChanged.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "push_switch", getMap()
    )
}

/**
 * Uses the single-argument constructor with only an event name, as the next two events do.
 */
fun TrackingEvent.AuthenticationTapRegistration.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "authentication_tap_registration"
    )
}

fun TrackingEvent.AuthenticationTapWithoutRegistration.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "authentication_tap_without_registration"
    )
}

/**
 * The GA4 name differs from the subtype name: a shown paywall is reported as load_promotion.
 */
fun TrackingEvent.PaywallIsShown.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "load_promotion"
    )
}

fun TrackingEvent.PaywallTapOnProduct.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "paywall_tap_on_product", mapOf(
            "content_id" to articleId.toString(),
            "product_id" to productId,
        )
    )
}

fun TrackingEvent.PersonalizationActiveBox.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "personalization_active_box", mapOf(
            "personalization_box" to forMeType.getName()
        )
    )
}

fun TrackingEvent.PersonalizationHiddenBox.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "personalization_hidden_box", mapOf(
            "personalization_box" to forMeType.getName()
        )
    )
}

/**
 * A scroll into article details is reported under the GA4 name show_details.
 */
fun TrackingEvent.DiscoverScrollToArticleDetails.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "show_details", mapOf(
            "content_id" to articleId.toString()
        )
    )
}

fun TrackingEvent.AppStart.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "app_start", getMap()
    )
}

/**
 * Missing UTM values fall back to defaults, so no key maps to null: source becomes "push", medium
 * becomes "app-android", and campaign and content become empty strings.
 */
fun TrackingEvent.TrafficSource.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "session_traffic_source", mapOf(
            "utm_source" to (utmSource ?: "push"),
            "utm_medium" to (utmMedium ?: "app-android"),
            "utm_campaign" to (utmCampaign ?: ""),
            "utm_content" to (utmContent ?: "")
        )
    )
}

fun TrackingEvent.ArticleDetailsScreen.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "open_article", mapOf(
            "content_id" to articleId.toString(),
            "content_type" to buildList {
                // The content type name always comes first; the status marker from isArticleRPlus,
                // if any, follows it.
                add(articleContentType.getName())
                // The three states give three results, joined with the default ", " separator. If
                // the name is "News", true gives "News, RP+", null gives "News, NOT_AVAILABLE",
                // and false gives just "News".
                when (isArticleRPlus) {
                    null -> add("NOT_AVAILABLE")
                    true -> add("RP+")
                    false -> {}
                }
            }.joinToString()
        )
    )
}

fun TrackingEvent.CleverPushInitialized.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "cleverpush_id", mapOf(
            "cp_id" to cleverPushId,
        )
    )
}

fun TrackingEvent.Purchase.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "purchase", getMap()
    )
}

fun TrackingEvent.InboundClick.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "inbound_click", mapOf(
            "click_location" to clickLocation.value,
            "click_text" to clickText,
        )
    )
}
fun TrackingEvent.NextViewClick.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "click_next_view", mapOf(
            "content_id" to contentId,
            "click_content_id" to clickContentId,
            "click_location" to clickLocation.value,
            "click_text" to clickText,
            "content_type" to contentType?.value,
            "click_content_type" to clickContentType?.value,
        )
    )
}

fun TrackingEvent.QuickAcessTileClick.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "tile_click", mapOf(
            "tile_name" to tileName,
        )
    )
}

fun TrackingEvent.TopicalChipClick.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "chip_click", mapOf(
            "chip_label" to chipLabel,
        )
    )
}

/**
 * Unlike open_article, content_type here is only the type name, with no RP+ marker.
 */
fun TrackingEvent.ContentFinish.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "content_finish", mapOf(
            "content_id" to articleId,
            "content_type" to articleContentType.getName()
        )
    )
}

/**
 * Generic in-article clicks all share the GA4 name click_element, and click_location supplies the
 * detail.
 */
fun TrackingEvent.ArticleEvent.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    return GA4AnalyticsHelper.FirebaseEvent(
        "click_element", mapOf(
            "content_id" to articleId,
            "click_location" to clickLocation.value,
            "click_text" to clickText,
            "content_type" to trackingContentType?.value,
        )
    )
}

fun TrackingEvent.AudioEvent.toFirebaseEvent(): GA4AnalyticsHelper.FirebaseEvent {
    // The when has no else branch, so any new AudioEventType constant must get a name here before
    // the code compiles.
    val event = when (audioEventType) {
        AudioEventType.AUDIO_START -> "audio_start"
        AudioEventType.AUDIO_PAUSE -> "audio_pause"
    }
    // Start and pause share one parameter set; only the event name differs between them.
    return GA4AnalyticsHelper.FirebaseEvent(
        event, mapOf(
            "content_id" to articleId,
            "click_location" to clickLocation.value,
            "audio_type" to audioType.getTrackingValue(),
            "content_type" to trackingContentType?.value,
        )
    )
}
