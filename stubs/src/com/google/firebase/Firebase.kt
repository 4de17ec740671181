// Stand-in for Firebase (com.google.firebase:firebase-common), not served on Maven Central.
package com.google.firebase

/**
 * Receiver for the product extensions (Firebase.analytics, Firebase.remoteConfig); holds nothing itself.
 */
object Firebase
