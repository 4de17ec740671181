package com.obrarix.wrapper.tracking.agma

import android.content.Context
import com.obrarix.wrapper.interactor.repositories.tracking.AgmaTracking
import de.bravirel.agmasdk.android.AgmaSdk
import de.bravirel.agmasdk.android.AgmaSdkEventReceiving

/**
 * Helper to integrate AGMA SDK.
 */
class AgmaHelper(
    private val applicationContext: Context,
) : AgmaTracking {

    /**
     * Sets up agma configuration.
     */
    override fun initAgmaSdk(agmaCode: String) {

        // The SDK setup uses only the code passed in, so it should run before the consent and
        // event calls on this helper.
        AgmaSdk.configure(
            AgmaSdk.Config(
                code = agmaCode,
            ),
        )
    }

    /**
     * Sets consent for agma tracking.
     */
    override fun setConsentString(consentString: String) {
        // This call passes the stored application context to getInstance, while triggerEvent calls
        // getInstance without one.
        AgmaSdk.getInstance(applicationContext).setConsentString(consentString)
    }

    /**
     * Sends event to track page impressions.
     */
    override fun triggerEvent() {
        (AgmaSdk.getInstance() as AgmaSdkEventReceiving).triggerEvent()
    }
}
