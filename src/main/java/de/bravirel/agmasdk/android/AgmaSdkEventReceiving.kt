/*
 * Interface through which the host app hands intercepted Prebid requests or manual event triggers
 * to the SDK.
 */
package de.bravirel.agmasdk.android

import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.User

import org.json.JSONObject

interface AgmaSdkEventReceiving {

    fun didReceivePrebidRequest(
        request: JSONObject?
    )

    /**
     * Tell the SDK to trigger an event.
     */
    fun triggerEvent(
        app: App? = null,
        user: User? = null
    )
}
