// Stand-in for Firebase (com.google.firebase:firebase-common), not served on Maven Central.
package com.google.firebase

/**
 * Entry point that the Firebase products extend (Firebase.analytics, ...).
 */
object Firebase
