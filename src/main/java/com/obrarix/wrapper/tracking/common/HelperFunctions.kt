/*
 * Turns tracking-related app types into the plain strings and key-value maps that analytics events
 * carry. Enum-like values get fixed labels through exhaustive when expressions. The getMap
 * extensions build a mutable map per event and add optional keys only when their source value is
 * present. mapVisibilities fills four lists owned by the caller instead of returning a result, so
 * the caller decides whether those lists start empty.
 */
package com.obrarix.wrapper.tracking.common

import com.obrarix.wrapper.entities.audio.AudioType
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.tracking.AppStartData
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.tracking.PushSwitchType
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.entities.tracking.UserLoginStatus

/**
 * The when has no else branch, so a new ScreenTracking value will not compile until it gets a name
 * here.
 */
fun ScreenTracking.getName(): String = when (this) {
    ScreenTracking.Start -> "screen_start"
    ScreenTracking.ArticleDetail -> "screen_article_detail"
    ScreenTracking.Location -> "screen_fuer_mich"
    ScreenTracking.Discover -> "screen_entdecken"
    ScreenTracking.Content -> "screen_inhalt"
    ScreenTracking.Account -> "screen_profil"
    ScreenTracking.Bookmarks -> "screen_bookmarks"
    ScreenTracking.LastRead -> "screen_last_read"
    ScreenTracking.Settings -> "screen_settings"
    ScreenTracking.Search -> "screen_search"
    ScreenTracking.Contact -> "screen_contact"
    ScreenTracking.Faq -> "screen_faq"
    ScreenTracking.LegalNotes -> "screen_legal_notes"
    ScreenTracking.DataPrivacy -> "screen_data_privacy"
    ScreenTracking.Agb -> "screen_agb"
    ScreenTracking.Wordle -> "screen_wordle"
}

// Sorts each "For Me" box code into the hidden list if the box is invisible,
// or into the active list if it is visible and configured.
fun mapVisibilities(
    appStartData: AppStartData,
    activeForMeBoxes: MutableList<String>,
    hiddenForMeBoxes: MutableList<String>,
    activeYesNoForMeBoxes: MutableList<String>,
    hiddenYesNoForMeBoxes: MutableList<String>,
) {
    // Each box goes into at most one list. An invisible box always goes to a hidden list, whatever
    // its configured flag says, and a visible but unconfigured box goes into neither list. The
    // lists are only appended to, so calling this twice with the same lists adds each code twice.
    appStartData.forMeVisibilities.apply {
        if (!isForMeLocationVisible) {
            hiddenForMeBoxes.add("a")
        } else if (isForMeLocationConfigured) {
            activeForMeBoxes.add("a")
        }
        if (!isForMeDistrictVisible) {
            hiddenForMeBoxes.add("i")
        } else if (isForMeDistrictConfigured) {
            activeForMeBoxes.add("i")
        }
        if (!isForMeWeatherVisible) {
            hiddenForMeBoxes.add("g")
        } else if (isForMeWeatherConfigured) {
            activeForMeBoxes.add("g")
        }
        if (!isForMeTopicsVisible) {
            hiddenForMeBoxes.add("d")
        } else if (isForMeTopicsConfigured) {
            activeForMeBoxes.add("d")
        }
        if (!isForMeLocalSportsVisible) {
            hiddenForMeBoxes.add("c")
        } else if (isForMeLocalSportsConfigured) {
            activeForMeBoxes.add("c")
        }
        if (!isForMeClubsVisible) {
            hiddenForMeBoxes.add("b")
        } else if (isForMeClubsConfigured) {
            activeForMeBoxes.add("b")
        }
        if (!isForMeAlertsVisible) {
            hiddenForMeBoxes.add("h")
        } else if (isForMeAlertsConfigured) {
            activeForMeBoxes.add("h")
        }
        if (!isForMeTrafficVisible) {
            hiddenForMeBoxes.add("f")
        } else if (isForMeTrafficConfigured) {
            activeForMeBoxes.add("f")
        }
        if (!isForMePodcastsVisible) {
            hiddenForMeBoxes.add("e")
        } else if (isForMePodcastsConfigured) {
            activeForMeBoxes.add("e")
        }
        // From here on, codes go to the separate yes/no lists instead of the regular ones, under
        // the same visible/configured rule. For example, trips that are visible and configured add
        // "w" to activeYesNoForMeBoxes only.
        if (!isForMeTripsVisible) {
            hiddenYesNoForMeBoxes.add("w")
        } else if (isForMeTripsConfigured) {
            activeYesNoForMeBoxes.add("w")
        }
        if (!isForMeEventsVisible) {
            hiddenYesNoForMeBoxes.add("x")
        } else if (isForMeEventsConfigured) {
            activeYesNoForMeBoxes.add("x")
        }
        if (!isForMeEnjoyVisible) {
            hiddenYesNoForMeBoxes.add("y")
        } else if (isForMeEnjoyConfigured) {
            activeYesNoForMeBoxes.add("y")
        }
        if (!isForMeMoviesVisible) {
            hiddenYesNoForMeBoxes.add("z")
        } else if (isForMeMoviesConfigured) {
            activeYesNoForMeBoxes.add("z")
        }
    }
}

/**
 * Logged-in statuses map to labels starting with "active" and logged-out ones to "inactive". The
 * plan tier is appended to the label except for the free tiers.
 */
fun UserLoginStatus.getName(): String = when (this) {
    UserLoginStatus.LOGGED_IN_PLUS -> "active paid"
    UserLoginStatus.LOGGED_IN_FREE -> "active"
    UserLoginStatus.LOGGED_IN_PREMIUM -> "active premium"
    UserLoginStatus.LOGGED_OUT_FREE -> "inactive"
    UserLoginStatus.LOGGED_OUT_PLUS -> "inactive paid"
    UserLoginStatus.LOGGED_OUT_PREMIUM -> "inactive premium"
}

/**
 * Returns null when ga4Permissions is null. Otherwise it joins the permissions with the default ",
 * " separator, so permissions p1 and p2 become "p1, p2".
 */
fun getUserPermissionString(appStartData: AppStartData) =
    appStartData.ga4Permissions?.joinToString()

fun ForMeType.getName(): String = when(this) {
    ForMeType.LOCATION -> "Mein Ort"
    ForMeType.DISTRICT -> "Mein Viertel"
    ForMeType.ROUTE -> "Meine Verkehrslage"
    ForMeType.ACTIVITY_TIP -> "Meine Freizeitaktivitäten"
    ForMeType.WEATHER -> "Mein Wetter"
    ForMeType.FOOTBALL_CLUB -> "Mein Verein"
    ForMeType.ENJOY -> "Meine Gastroszene"
    ForMeType.ALERTS -> "Meine Warnmeldungen"
    ForMeType.THEMES -> "Meine Themen"
    ForMeType.EVENTS -> "Kultur und Veranstaltungen"
    ForMeType.MOVIES -> "Meine Filme und Serien"
    ForMeType.PODCASTS -> "Meine Podcasts"
    ForMeType.LOCAL_SPORTS -> "Mein Lokalsport"
}

/**
 * UNKNOWN is the only case that yields null, which is why the return type is nullable.
 */
fun ArticleContentType.getName(): String? = when(this) {
    ArticleContentType.ARTICLE -> "Artikel"
    ArticleContentType.GALLERY -> "Bildergalerie"
    ArticleContentType.VIDEO -> "Video"
    ArticleContentType.UNKNOWN -> null
}

/**
 * Both keys are optional. With no permissions and no ssoID the map stays empty, and with only an
 * ssoID it holds just "sso_id".
 */
fun TrackingEvent.AppStart.getMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
    val userPermissions = getUserPermissionString(appStartData = appStartData)

    if(userPermissions != null) {
        put("abonnement", userPermissions)
    }

    if(appStartData.ssoID != null) {
        put("sso_id", appStartData.ssoID)
    }
}

/**
 * "push_category" and "push_notifications" are always written. selectedValues is attached only for
 * CLUB (under "club") or LOC (under "city"), and it is dropped for every other switch type even
 * when present.
 */
fun TrackingEvent.PushSwitchChanged.getMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
    put("push_category", type.value)
    put("push_notifications", isEnabled)

    if (selectedValues != null) {
        when (type) {
            PushSwitchType.CLUB -> {
                put("club", selectedValues)
            }

            PushSwitchType.LOC -> {
                put("city", selectedValues)
            }

            else -> Unit
        }
    }
}

/**
 * Unlike the other maps, "content_id", "item_id" and "source" are always present as keys. source
 * holds null when toPayWallViewFrom is null, and a CONTENT_SCREEN origin is reported as "search".
 */
fun TrackingEvent.Purchase.getMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
    "content_id" to contentId,
    "item_id" to itemId,
    "source" to when(toPayWallViewFrom){
        ToPayWallViewFrom.AD_ON_BOARDING_SCREEN -> "onboarding"
        ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN -> "article"
        ToPayWallViewFrom.DEEPLINK -> "deeplink"
        ToPayWallViewFrom.CONTENT_SCREEN -> "search"
        null -> null
    }
).apply {
    // "content_type" is added only when trackingContentType is non-null, and it uses that type's
    // value property.
    trackingContentType?.let{
        put("content_type", it.value)
    }
}

/**
 * Only TTS audio has a tracking value, and podcast episodes yield null.
 */
fun AudioType.getTrackingValue(): String? = when(this){
    AudioType.PODCAST_EPISODE -> null
    AudioType.TTS -> "tts"
}
