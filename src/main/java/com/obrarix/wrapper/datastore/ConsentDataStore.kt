/*
 * Keeps one on/off consent flag per embedded service in a Preferences DataStore file, exposing
 * reads as a Flow and writes as a suspending edit. isConsentGiven and setConsent each translate a
 * ConsentType into the same companion key through a matching when, so each type's read and write
 * must stay paired on one key. Reads pass through a catch that hands errors to
 * handleExceptionForReading before the mapping runs. NONE has no key: reads of it yield true and
 * writes of it change nothing.
 */
package com.obrarix.wrapper.datastore

import android.content.Context
import android.util.Log

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.interactor.repositories.consent.ConsentLocalDataSource

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Implementation of [ConsentLocalDataSource] storing user consents in a preferences [dataStore].
 * Consents of type [ConsentType.NONE] are always allowed.
 */
class ConsentDataStore (private val applicationContext: Context): ConsentLocalDataSource {

    /**
     * Each instance opens its own DataStore on the same file, and DataStore rejects two active
     * instances for one file in a process, so the class is meant to exist once per process.
     */
    private val dataStore = PreferenceDataStoreFactory.create(
        produceFile = { applicationContext.preferencesDataStoreFile(FILE_NAME) }
    )
    companion object {
        // preferencesDataStoreFile turns this name into a file under the app's files directory, so
        // changing it leaves earlier consents behind in the old file.
        private const val FILE_NAME = "consent"
        private const val TAG = "ConsentDataStore"

        // The string names are what gets persisted; renaming one makes reads of that type fall
        // back to false until the user consents again.
        private val IS_23DEGREES_ALLOWED = booleanPreferencesKey("consent.is.23degrees.allowed")
        private val IS_APESTER_ALLOWED = booleanPreferencesKey("consent.is.apester.allowed")
        private val IS_DATAWRAPPER_ALLOWED = booleanPreferencesKey("consent.is.datawrapper.allowed")
        private val IS_FACEBOOK_ALLOWED = booleanPreferencesKey("consent.is.facebook.allowed")
        private val IS_FLOURISH_ALLOWED = booleanPreferencesKey("consent.is.flourish.allowed")
        private val IS_FUPA_ALLOWED = booleanPreferencesKey("consent.is.fupa.allowed")
        private val IS_GOOGLE_MAPS_ALLOWED = booleanPreferencesKey("consent.is.google_maps.allowed")
        private val IS_HAPPYCONTEST_ALLOWED = booleanPreferencesKey("consent.is.happy_contest.allowed")
        private val IS_INSTAGRAM_ALLOWED = booleanPreferencesKey("consent.is.instagram.allowed")
        private val IS_KOMOOT_ALLOWED = booleanPreferencesKey("consent.is.komoot.allowed")
        private val IS_LAMAPOLL_ALLOWED = booleanPreferencesKey("consent.is.lamapoll.allowed")
        private val IS_LOKALOMAT_ALLOWED = booleanPreferencesKey("consent.is.lokalomat.allowed")
        private val IS_OPINARY_ALLOWED = booleanPreferencesKey("consent.is.opinary.allowed")
        private val IS_SPOTIFY_ALLOWED = booleanPreferencesKey("consent.is.spotify.allowed")
        private val IS_TIKTOK_ALLOWED = booleanPreferencesKey("consent.is.tiktok.allowed")
        private val IS_TWITTER_ALLOWED = booleanPreferencesKey("consent.is.twitter.allowed")
        private val IS_YOUTUBE_ALLOWED = booleanPreferencesKey("consent.is.youtube.allowed")

    }


    /**
     * Returns a cold flow that emits again whenever the stored preferences change, not a one-off
     * read. A key that was never written maps to false, so a fresh install reports every service
     * except NONE as not allowed.
     */
    override fun isConsentGiven(consentType: ConsentType): Flow<Boolean> {
        // catch sits before map so that the empty preferences emitted on an IO error still pass
        // through the when and become a Boolean.
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while getting Consent for consentType: $consentType")

        }.map { preferences ->
            when (consentType) {
                ConsentType.APESTER -> preferences[IS_APESTER_ALLOWED] ?: false
                ConsentType.DATAWRAPPER -> preferences[IS_DATAWRAPPER_ALLOWED] ?: false
                ConsentType.DEGREES23 -> preferences[IS_23DEGREES_ALLOWED] ?: false
                ConsentType.FACEBOOK -> preferences[IS_FACEBOOK_ALLOWED] ?: false
                ConsentType.FLOURISH -> preferences[IS_FLOURISH_ALLOWED] ?: false
                ConsentType.FUPA -> preferences[IS_FUPA_ALLOWED] ?: false
                ConsentType.GOOGLE_MAPS -> preferences[IS_GOOGLE_MAPS_ALLOWED] ?: false
                ConsentType.HAPPYCONTEST -> preferences[IS_HAPPYCONTEST_ALLOWED] ?: false
                ConsentType.INSTAGRAM -> preferences[IS_INSTAGRAM_ALLOWED] ?: false
                ConsentType.KOMOOT -> preferences[IS_KOMOOT_ALLOWED] ?: false
                ConsentType.LAMAPOLL -> preferences[IS_LAMAPOLL_ALLOWED] ?: false
                ConsentType.LOKALOMAT -> preferences[IS_LOKALOMAT_ALLOWED] ?: false
                ConsentType.OPINARY -> preferences[IS_OPINARY_ALLOWED] ?: false
                ConsentType.SPOTIFY -> preferences[IS_SPOTIFY_ALLOWED] ?: false
                ConsentType.TIKTOK -> preferences[IS_TIKTOK_ALLOWED] ?: false
                ConsentType.TWITTER -> preferences[IS_TWITTER_ALLOWED] ?: false
                ConsentType.YOUTUBE -> preferences[IS_YOUTUBE_ALLOWED] ?: false
                // Answered without looking at the stored preferences, so it stays true even when
                // the read recovered from an IO error.
                ConsentType.NONE -> true
            }
        }
    }

    /**
     * edit suspends until the new preferences are written, applying the change as one transaction;
     * errors thrown while writing reach the caller instead of being caught here.
     */
    override suspend fun setConsent(consentType: ConsentType, isAllowed: Boolean) {
        dataStore.edit { preferences ->
            when (consentType) {
                ConsentType.APESTER -> preferences[IS_APESTER_ALLOWED] = isAllowed
                ConsentType.DATAWRAPPER -> preferences[IS_DATAWRAPPER_ALLOWED] = isAllowed
                ConsentType.DEGREES23 -> preferences[IS_23DEGREES_ALLOWED] = isAllowed
                ConsentType.FACEBOOK -> preferences[IS_FACEBOOK_ALLOWED] = isAllowed
                ConsentType.FLOURISH -> preferences[IS_FLOURISH_ALLOWED] = isAllowed
                ConsentType.FUPA -> preferences[IS_FUPA_ALLOWED] = isAllowed
                ConsentType.GOOGLE_MAPS -> preferences[IS_GOOGLE_MAPS_ALLOWED] = isAllowed
                ConsentType.HAPPYCONTEST -> preferences[IS_HAPPYCONTEST_ALLOWED] = isAllowed
                ConsentType.INSTAGRAM -> preferences[IS_INSTAGRAM_ALLOWED] = isAllowed
                ConsentType.KOMOOT -> preferences[IS_KOMOOT_ALLOWED] = isAllowed
                ConsentType.LAMAPOLL -> preferences[IS_LAMAPOLL_ALLOWED] = isAllowed
                ConsentType.LOKALOMAT -> preferences[IS_LOKALOMAT_ALLOWED] = isAllowed
                ConsentType.OPINARY -> preferences[IS_OPINARY_ALLOWED] = isAllowed
                ConsentType.SPOTIFY -> preferences[IS_SPOTIFY_ALLOWED] = isAllowed
                ConsentType.TIKTOK -> preferences[IS_TIKTOK_ALLOWED] = isAllowed
                ConsentType.TWITTER -> preferences[IS_TWITTER_ALLOWED] = isAllowed
                ConsentType.YOUTUBE -> preferences[IS_YOUTUBE_ALLOWED] = isAllowed
                // No key exists for NONE, so the edit transaction runs but leaves the stored
                // preferences unchanged.
                ConsentType.NONE -> {

                }
            }

        }

        Log.d(TAG, "error while setting Consent for consentType: $consentType and isAllowed:$isAllowed")

    }

    // IO errors emit empty preferences; any other error is only logged and ends the flow.
    private suspend fun handleExceptionForReading(collector: FlowCollector<Preferences>, exception:Throwable, message: String) {
        // Example: if the file cannot be read, emptyPreferences is emitted, every key lookup in
        // isConsentGiven misses, and collectors receive false for any stored type or true for
        // NONE.
        if (exception is IOException) {
            Log.e(TAG, message, exception)
            collector.emit(emptyPreferences())
        } else  {
            Log.e(TAG, "unknown error occurred", exception)
        }
    }
}
