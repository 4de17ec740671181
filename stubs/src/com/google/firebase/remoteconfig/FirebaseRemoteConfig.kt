// Stand-in for the Firebase Remote Config SDK (firebase-config), which Maven Central does not
// serve: only the members the app calls. There is no Firebase backend here: fetchAndActivate()
// succeeds without fetching anything (a later step points it at the replacement server), so
// values are the defaults the app sets (setDefaultsAsync), else "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

/**
 * The one instance per process, as `Firebase.remoteConfig` returns in the SDK.
 */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

/**
 * Builds settings with the KTX DSL: `remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }`.
 */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

class FirebaseRemoteConfig private constructor() {

    private val defaultValues = mutableMapOf<String, String>()

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this) {
            defaultValues.clear()
            defaults.forEach { (key, value) -> defaultValues[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    /**
     * Completes successfully; true would mean newly fetched values were activated, and with no
     * backend nothing is fetched, so it is false.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /**
     * The default set for the key, else "" (the SDK's DEFAULT_VALUE_FOR_STRING).
     */
    fun getString(key: String): String =
        synchronized(this) { defaultValues[key] } ?: DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""

        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
