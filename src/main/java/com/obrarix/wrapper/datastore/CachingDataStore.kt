/*
 * Keeps three cached values in a Preferences DataStore file: two millisecond timestamps and a home
 * feed id. Each getter maps the shared data flow to one key and sends read errors to a single
 * handler. Each saver writes one key in an atomic edit. All reads and writes go through the one
 * dataStore instance, so a saved value reaches any getter flow being collected.
 */
package com.obrarix.wrapper.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.obrarix.wrapper.interactor.repositories.CachingDataRepository
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class CachingDataStore(private val applicationContext: Context) : CachingDataRepository {
    companion object {
        private const val FILE_NAME = "caching"
        private val TAG = "CachingDataStore"
        /**
         * These key strings are the names stored in the file, so renaming one leaves values saved
         * under the old name unreadable.
         */
        val DISCOVER_LAST_UPDATE_MS = longPreferencesKey("discover.last.update.ms")
        val HOME_AND_MY_LOCATION_LAST_UPDATE_MS =
            longPreferencesKey("home.and.my.location.last.update.ms")
        val HOME_FEED_ID = stringPreferencesKey("home.feed.id")
    }

    /**
     * The file is created on first access. Two instances of this class in one process would open
     * two DataStores on the same file, which DataStore rejects.
     */
    private val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = {
                applicationContext.preferencesDataStoreFile(
                    FILE_NAME
                )
            }
        )

    override fun getDiscoverLastUpdate(): Flow<Long?> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(
                    this,
                    exception,
                    "error while reading discoverLastUpdateMs"
                )
            }
            .map {
                // An absent key yields null, for example before the first saveDiscoverLastUpdate
                // call.
                it[DISCOVER_LAST_UPDATE_MS]
            }
    }

    /**
     * edit suspends until the write is persisted. Write failures reach the caller, since no catch
     * is applied here.
     */
    override suspend fun saveDiscoverLastUpdate(lastUpdate: Long) {
        dataStore.edit { preferences ->
            preferences[DISCOVER_LAST_UPDATE_MS] = lastUpdate
        }
    }

    override fun getHomeFeedId(): Flow<String?> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(this, exception, "error while reading getHomeFeedId")
            }
            .map {
                it[HOME_FEED_ID]
            }
    }

    override suspend fun saveHomeFeedId(id: String) {
        dataStore.edit { preferences ->
            preferences[HOME_FEED_ID] = id
        }
    }

    override fun getHomeMyLocationLastUpdate(): Flow<Long?> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(
                    this,
                    exception,
                    "error while reading getHomeMyLocationLastUpdate"
                )
            }
            .map {
                it[HOME_AND_MY_LOCATION_LAST_UPDATE_MS]
            }
    }

    override suspend fun saveHomeMyLocationLastUpdate(lastUpdate: Long) {
        dataStore.edit { preferences ->
            preferences[HOME_AND_MY_LOCATION_LAST_UPDATE_MS] = lastUpdate
        }
    }


    // On I/O errors readers get empty preferences; any other error is only logged.
    private suspend fun handleExceptionForReading(
        collector: FlowCollector<Preferences>,
        exception: Throwable,
        message: String
    ) {
        // Emitting empty preferences lets the downstream map see no keys, so the getter emits null
        // instead of failing.
        if (exception is IOException) {
            Log.e(TAG, message, exception)
            collector.emit(emptyPreferences())
        } else {
            // The exception is not rethrown, so the flow just completes with no further values.
            Log.e(TAG, "unknown error occurred", exception)
        }
    }

}
