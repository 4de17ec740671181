// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served on Maven Central.
package com.google.firebase.analytics

import android.os.Bundle

/**
 * There is no analytics backend here: user properties and events are accepted and dropped.
 */
class FirebaseAnalytics private constructor() {

    fun setUserProperty(name: String, value: String?) {
    }

    fun logEvent(name: String, params: Bundle?) {
    }

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
