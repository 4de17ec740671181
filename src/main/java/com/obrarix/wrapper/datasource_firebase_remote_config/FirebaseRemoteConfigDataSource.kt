/*
 * Fetches the app's Firebase Remote Config, reads the JSON string stored under the key config and
 * parses it with Gson into a RemoteConfig. It returns null when the fetch is unsuccessful or the
 * JSON cannot be read or parsed. getRemoteConfig registers a completion listener on
 * fetchAndActivate and passes its callback result to the suspending caller through a
 * CompletableDeferred. The listener completes that deferred with either the parsed object or null.
 * The caller suspends on Dispatchers.IO until the deferred has a value.
 */
package com.obrarix.wrapper.datasource_firebase_remote_config

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.obrarix.wrapper.entities.remoteConfig.RemoteConfig
import com.obrarix.wrapper.interactor.repositories.config.RemoteConfigDataSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class FirebaseRemoteConfigDataSource()
  : RemoteConfigDataSource {
    companion object {
        private val TAG = FirebaseRemoteConfigDataSource::class.java.simpleName
        private const val CONFIG_KEY = "config"
    }
    override suspend fun getRemoteConfig(): RemoteConfig? {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings { }
        // Completed from the listener or from the catch blocks; a CompletableDeferred accepts only
        // its first value, so any later complete call is ignored.
        val task : CompletableDeferred<RemoteConfig?> = CompletableDeferred()
        remoteConfig.setConfigSettingsAsync(configSettings)


        try {
            remoteConfig.fetchAndActivate().addOnCompleteListener { task1 ->
                try {
                    if (task1.isSuccessful) {
                        val configJsonString = remoteConfig.getString(CONFIG_KEY)
                        // Convert the configJsonString to a RemoteConfig object using Gson
                        val gson = Gson()
                        // This local shadows the outer remoteConfig and holds the parsed result,
                        // not the Firebase instance.
                        val remoteConfig = gson.fromJson(configJsonString, RemoteConfig::class.java)

                        task.complete(remoteConfig)
                        return@addOnCompleteListener
                    } else {
                        Log.w(TAG, "could not get remote config")
                    }
                }  catch (error: IOException) {
                        Log.e(TAG, "could not get remote config. Reason: ${error.message}")
                }  catch (error: JsonParseException) {
                        Log.e(TAG, "could not parse remote config. Reason: ${error.message}")
                }
                // Reached after an unsuccessful fetch or a caught read or parse error, so the
                // awaiting caller resumes with null instead of waiting indefinitely.
                task.complete(null)
                }

        } catch (firebaseTimeoutEx: FirebaseRemoteConfigClientException) {
            Log.e(TAG,firebaseTimeoutEx.message, firebaseTimeoutEx )
            task.complete(null)
        } catch (firebaseEx: FirebaseRemoteConfigServerException) {
            Log.e(TAG,firebaseEx.message, firebaseEx )
            task.complete(null)
        }

        val res =  withContext(Dispatchers.IO) {
             task.await()
         }

        return res
    }
}
