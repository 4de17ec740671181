/*
 * Sends app tracking events and user attributes to Firebase Analytics. Each TrackingEvent is
 * turned into a FirebaseEvent (a name plus a Bundle) and logged on a background coroutine, after
 * the Firebase installation ID is added to the bundle as "custom_tracking_id". That ID is fetched
 * once and then kept in a field. setUserProperties flattens AppStartData into string user
 * properties. init must run before setUserProperties or any launched logging reads
 * firebaseAnalytics, because the lateinit field is unset until then.
 */
package com.obrarix.wrapper.tracking.ga4

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.installations.FirebaseInstallations
import com.obrarix.wrapper.entities.tracking.AppStartData
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.interactor.repositories.tracking.GA4Tracking
import com.obrarix.wrapper.tracking.common.getName
import com.obrarix.wrapper.tracking.common.mapVisibilities
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * With the default scope, the SupervisorJob keeps one failed launch from cancelling the scope for
 * later events, and Dispatchers.IO runs the installation ID lookup and logging off the caller's
 * thread.
 */
class GA4AnalyticsHelper(
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : GA4Tracking {
    /**
     * Assigned only in init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set only after a successful lookup, so after a failed lookup it stays null and the next
     * event tries again.
     */
    private var fireBaseInstallationId: String? = null

    override fun init() {
        firebaseAnalytics = Firebase.analytics
    }

    override fun logEvent(event: TrackingEvent) {
        when (event) {
            is TrackingEvent.AppStart -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.ArticleDetailsScreen -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.AuthenticationTapRegistration -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.AuthenticationTapWithoutRegistration -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.CleverPushInitialized -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.DiscoverScrollToArticleDetails -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.InboundClick -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.NextViewClick -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.PaywallIsShown -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.PaywallTapOnProduct -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.PersonalizationActiveBox -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.PersonalizationHiddenBox -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.Purchase -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.PushSwitchChanged -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.ScreenView -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.TrafficSource -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.QuickAcessTileClick -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.TopicalChipClick -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.ContentFinish -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.ArticleEvent -> logEvent(event.toFirebaseEvent())
            is TrackingEvent.AudioEvent -> logEvent(event.toFirebaseEvent())
        }
    }

    override fun setUserProperties(appStartData: AppStartData) {
        // joinToString with no separator argument uses ", ", and a null permissions list passes
        // null through as the property value.
        firebaseAnalytics.setUserProperty("abonnement", appStartData.ga4Permissions?.joinToString())
        firebaseAnalytics.setUserProperty("sso_id", appStartData.ssoID)
        firebaseAnalytics.setUserProperty("cp_id", appStartData.cleverpushId)
        firebaseAnalytics.setUserProperty("user_status", appStartData.userLoginStatus?.getName())
        // These four lists are filled in place by mapVisibilities and read only after it returns.
        val activeInputBoxes = mutableListOf<String>()
        val hiddenInputBoxes = mutableListOf<String>()
        val activeYesNoBoxes = mutableListOf<String>()
        val hiddenYesNoBoxes = mutableListOf<String>()
        mapVisibilities(
            appStartData,
            activeInputBoxes,
            hiddenInputBoxes,
            activeYesNoBoxes,
            hiddenYesNoBoxes,
        )
        // An empty list is reported as "none", otherwise the items are joined without spaces, e.g.
        // ["x", "y"] becomes "x,y".
        firebaseAnalytics.setUserProperty(
            "active_input_box_status",
            activeInputBoxes.joinToStringOrValue(",", "none"),
        )
        firebaseAnalytics.setUserProperty(
            "hidden_input_box_status",
            hiddenInputBoxes.joinToStringOrValue(",", "none"),
        )
        firebaseAnalytics.setUserProperty(
            "active_yesno_box_status",
            activeYesNoBoxes.joinToStringOrValue(",", "none"),
        )
        firebaseAnalytics.setUserProperty(
            "hidden_yesno_box_status",
            hiddenYesNoBoxes.joinToStringOrValue(",", "none"),
        )
        firebaseAnalytics.setUserProperty("locsport_status", appStartData.localSports)
        // "a" is always present when pushes are enabled, and each enabled category adds its letter
        // in a fixed order; breaking news and clubs enabled gives "a, b, d".
        if (appStartData.arePushesEnabled) {
            val categoriesString =
                StringBuilder()
                    .append("a")
                    .also { if (appStartData.isBreakingNewsPushEnabled) it.append(", b") }
                    .also { if (appStartData.isLocationPushEnabled) it.append(", c") }
                    .also { if (appStartData.isClubsPushEnabled) it.append(", d") }
                    .also { if (appStartData.isMarketingPushEnabled) it.append(", e") }
                    .also { if (appStartData.isImportantPushEnabled) it.append(", f") }
                    .also { if (appStartData.isRecommendationsPushEnabled) it.append(", g") }
                    .toString()
            firebaseAnalytics.setUserProperty("push_category_status", categoriesString)
        } else {
            // When pushes are disabled overall, the per-category flags are ignored.
            firebaseAnalytics.setUserProperty("push_category_status", "none")
        }
        firebaseAnalytics.setUserProperty("club_status", appStartData.clubs)
        firebaseAnalytics.setUserProperty("city_status", appStartData.cities)
    }

    private fun logEvent(event: FirebaseEvent) {
        // Returns at once, and with the default IO scope several events can run at the same time,
        // so their logging order is not guaranteed.
        scope.launch {
            // This changes the event's bundle in place before it is handed to Firebase, which
            // works because the bundle is built once per FirebaseEvent.
            event.bundle.addFirebaseId()
            Log.d(TAG, "Google Analytics 4 event with name: ${event.name} and bundle ${event.bundle}")
            firebaseAnalytics.logEvent(event.name, event.bundle)
        }
    }

    /**
     * Returns the cached ID if there is one. Otherwise it turns the callback-based Task into a
     * suspending call: the listener completes a CompletableDeferred and await suspends until that
     * happens.
     */
    private suspend fun getFirebaseId(): String? {
        var installationId: String? = fireBaseInstallationId
        if (installationId == null) {
            val completableDeferred = CompletableDeferred<String?>()
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "Installation ID: ${task.result}")
                    // Writing the field caches the ID, so later calls skip the Task entirely.
                    installationId = task.result
                    fireBaseInstallationId = installationId
                    completableDeferred.complete(installationId)
                } else {
                    Log.e(TAG, "Unable to get Installation ID")
                    // Completing with null keeps await from hanging on failure, and the event is
                    // then logged without the tracking ID.
                    completableDeferred.complete(null)
                }
            }
            return completableDeferred.await()
        } else {
            return installationId
        }
    }

    private suspend fun Bundle.addFirebaseId() {
        // When no ID is available, the key is left out of the bundle rather than set to null.
        getFirebaseId()?.let { firebaseId -> putString("custom_tracking_id", firebaseId) }
    }

    /**
     * Pairs an event name with optional parameters, which are copied into a Bundle when the object
     * is constructed.
     */
    data class FirebaseEvent(
        val name: String,
        private val params: Map<String, Any?>? = null,
    ) {
        // Built once so that later additions (e.g. the tracking id) reach the logged event.
        val bundle: Bundle =
            Bundle().apply {
                // Int is widened to Long and Boolean is stored as the string "true" or "false",
                // while nulls and any other types are silently dropped; {"n": 3, "ok": true}
                // becomes putLong("n", 3L) and putString("ok", "true").
                params?.forEach { (key, value) ->
                    when (value) {
                        is String -> putString(key, value)
                        is Int -> putLong(key, value.toLong())
                        is Long -> putLong(key, value)
                        is Double -> putDouble(key, value)
                        is Boolean -> putString(key, value.toString())
                    }
                }
            }
    }

    /**
     * Extension used only for the visibility properties, so that an empty selection yields a fixed
     * marker instead of an empty string.
     */
    private fun List<String>.joinToStringOrValue(
        separator: CharSequence,
        emptyValue: String,
    ): String = if (isEmpty()) emptyValue else joinToString(separator)

    companion object {
        private const val TAG = "GA4AnalyticsHelper"
    }
}
