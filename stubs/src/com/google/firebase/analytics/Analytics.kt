// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served on Maven Central.
package com.google.firebase.analytics

import com.google.firebase.Firebase

/**
 * The shared FirebaseAnalytics instance.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
