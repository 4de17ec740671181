// Stand-in for the Firebase Remote Config SDK (firebase-config): the exception types the app catches.
package com.google.firebase.remoteconfig

open class FirebaseRemoteConfigException(message: String) : Exception(message)

/** A fetch failed on the client side (e.g. timeout, no network). */
class FirebaseRemoteConfigClientException(message: String) : FirebaseRemoteConfigException(message)

/** The Remote Config backend answered with an error. */
class FirebaseRemoteConfigServerException(message: String) : FirebaseRemoteConfigException(message)
