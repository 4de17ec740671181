// Stand-in for the INFOnline measurement SDK (de.infonline.lib), not served on Maven Central.
package de.infonline.lib

import android.content.Context

/**
 * One session per type. There is no INFOnline server here, so logged events are dropped.
 */
class IOLSession private constructor(val type: IOLSessionType) {

    fun initIOLSession(context: Context, offerIdentifier: String, debug: Boolean, privacySetting: IOLSessionPrivacySetting) {
    }

    fun logEvent(event: IOLViewEvent) {
    }

    companion object {
        private val sessions = mutableMapOf<IOLSessionType, IOLSession>()

        @JvmStatic
        @Synchronized
        fun getSessionForType(type: IOLSessionType): IOLSession = sessions.getOrPut(type) { IOLSession(type) }
    }
}
