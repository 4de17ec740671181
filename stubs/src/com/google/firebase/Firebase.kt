// Stand-in for the Firebase SDK (firebase-common): the `Firebase` entry object that the KTX
// extensions (here `Firebase.remoteConfig`) hang off. Not served on Maven Central.
package com.google.firebase

/**
 * Receiver for the product extensions, as in firebase-common; holds nothing itself.
 */
object Firebase
