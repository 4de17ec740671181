/*
 * Stores an app-opening counter and the time of the last review prompt in a Preferences DataStore
 * file, as the local source for AppReviewLocalDataSource. Writes are suspend edit calls; reads
 * expose the store's data as flows of success results, with a missing key reported as 0. Both read
 * flows share one error handler that swaps I/O failures for empty preferences, so they report 0
 * instead of failing.
 */
package com.obrarix.wrapper.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.interactor.repositories.review.AppReviewLocalDataSource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class AppReviewDataStore(
    private val applicationContext: Context
) : AppReviewLocalDataSource {

    companion object {
        private const val FILE_NAME = "app_review_rating"
        private const val TAG = "AppReviewDataStore"

        internal val APP_OPENING_COUNT = intPreferencesKey("settings.app.review.opening.2")
        internal val APP_REVIEW_TIMESTAMP = longPreferencesKey("settings.app.review.timestamp")
    }

    /**
     * DataStore allows only one active instance per file in a process, so creating a second
     * instance of this class would fail on access.
     */
    private val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = { applicationContext.preferencesDataStoreFile(FILE_NAME) }
        )

    override suspend fun increaseAppOpeningCount() {
        // edit runs this read-and-write as one atomic transaction, so concurrent calls do not lose
        // counts; an absent key counts as 0, so the first call stores 1.
        dataStore.edit { settings ->
            val appInstallTimestamp = settings[APP_OPENING_COUNT] ?: 0
            settings[APP_OPENING_COUNT] = (appInstallTimestamp + 1)
        }
    }

    /**
     * catch sits before map, so the empty preferences emitted on an I/O error are mapped to a
     * success result of 0.
     */
    override fun getAppOpeningCount(): Flow<AppResult<Int>> =
        dataStore.data.catch { exception ->
            handleExceptionForReading(exception, "error while reading getAppOpeningCount")
        }.map { preferences ->
            (preferences[APP_OPENING_COUNT] ?: 0).toSuccessResult()
        }

    override suspend fun resetAppOpeningCount() {
        dataStore.edit { settings ->
            settings[APP_OPENING_COUNT] = 0
        }
    }

    override suspend fun setAppReviewTimeStamp() {
        dataStore.edit { settings ->
            settings[APP_REVIEW_TIMESTAMP] = System.currentTimeMillis()
        }
    }

    override fun getAppReviewTimestamp(): Flow<AppResult<Long>> =
        dataStore.data.catch { exception ->
            handleExceptionForReading(exception, "error while reading getAppReviewTimestamp")
        }.map { preferences ->
            (preferences[APP_REVIEW_TIMESTAMP] ?: 0L).toSuccessResult()
        }

    // On I/O failure, falls back to empty preferences; other errors are only logged.
    private suspend fun FlowCollector<Preferences>.handleExceptionForReading(
        exception: Throwable,
        message: String
    ) {
        when (exception) {
            is IOException -> {
                Log.e(TAG, message, exception)
                emit(emptyPreferences())
            }
            else -> {
                // The exception is swallowed without an emit, so the flow simply completes.
                Log.e(TAG, "unknown error occurred", exception)
            }
        }
    }
}
