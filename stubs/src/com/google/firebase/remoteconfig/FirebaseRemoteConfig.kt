// Stand-in for the Firebase Remote Config SDK (firebase-config), which Maven Central does not
// serve: only the members the app calls. There is no Firebase backend here: fetchAndActivate()
// fetches the parameters from the replacement server (stubs/server, data/remote-config.json) and
// activates them; other keys read "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import org.json.JSONObject

/**
 * The one instance per process, as `Firebase.remoteConfig` returns in the SDK.
 */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

/**
 * Builds settings with the KTX DSL: `remoteConfigSettings { }`.
 */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

class FirebaseRemoteConfig private constructor() {

    private val activeValues = mutableMapOf<String, String>()

    // Settings are ignored; the SDK applies their fetch interval.
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /**
     * Fetches the parameters on a worker thread and activates them (true, as the SDK answers when
     * fetched values were activated); fails when the fetch fails. The file holds one entry per
     * key; a value that is not a string stands for its JSON text.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(Dispatchers.IO.asExecutor()) {
        // Failures come as IOException or JSONException, not the SDK's
        // FirebaseRemoteConfigException.
        val fetched = JSONObject(URL(FETCH_URL).readText())
        synchronized(this) { fetched.keys().forEach { activeValues[it] = fetched.get(it).toString() } }
        true
    }

    /**
     * The activated value for the key, else "" (the SDK's DEFAULT_VALUE_FOR_STRING).
     */
    fun getString(key: String): String =
        synchronized(this) { activeValues[key] } ?: DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""

        /** On the app's config bucket host, which stubs/hosts maps to the replacement server. */
        private const val FETCH_URL = "https://config-ga.newsapp.example/remote-config.json"

        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
