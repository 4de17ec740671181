/*
 * Turns a raw Prebid request JSON into a typed request and passes its consent string, request id
 * and app, user and device data on to the SDK's consent, event and ID5 steps. Every failure is
 * logged and swallowed, so the caller never sees an exception.
 */
package de.bravirel.agmasdk.android

import de.bravirel.agmasdk.android.ortb2.consentString
import de.bravirel.agmasdk.android.prebid.PrebidSdkRequest
import de.bravirel.agmasdk.android.utils.logger
import de.bravirel.agmasdk.android.utils.moshi

import org.json.JSONObject

/**
 * Decodes an intercepted Prebid request, updates the consent, schedules an event
 * and refreshes the ID5 id in the background.
 */
internal suspend fun AgmaSdk.handlePrebidRequest(
    payload: JSONObject
) {
    try {
        // The JSONObject is serialized back to a string because the Moshi adapter parses from
        // text. A null result is logged with the payload and ends the handler.
        val request = moshi.adapter(PrebidSdkRequest::class.java).fromJson(payload.toString()) ?: run {
            logger.i("Could not decode Prebid Request, request payload: $payload")
            return@handlePrebidRequest
        }
        // The consent is null when user.ext is absent, and that null is still passed to all three
        // steps below.
        val consentString = request.user.ext?.consentString()
        updateConsentFromPrebidRequestIfNeeded(consentString)
        scheduleEvent(consentString, request.id, request.app, request.user, request.device)
        coroutineManager.launchIOSafe {
            id5Repository.fetchId5IfNeeded(consentString)
        } ?: run {
            logger.i("Could not decode Prebid Request, request payload: $payload")
            return@handlePrebidRequest
        }
    } catch (throwable: Throwable) {
        logger.i("Could not decode Prebid Request", throwable)
    }
}
