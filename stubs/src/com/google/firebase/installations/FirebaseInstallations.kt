// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), not served on Maven Central.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Hands out an installation id; with no Firebase backend here it is made on this device, once per
 * process.
 */
class FirebaseInstallations private constructor() {

    /**
     * New each launch, unlike Firebase's stored id.
     */
    private val installationId: String by lazy { UUID.randomUUID().toString() }

    val id: Task<String>
        get() = Tasks.forResult(installationId)

    companion object {
        private val sharedInstance by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = sharedInstance
    }
}
