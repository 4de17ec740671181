/*
 * Keeps push-notification settings in one Preferences DataStore file: seven on/off category flags,
 * two sets of push ids whose subscribe or unsubscribe attempt failed, an integer push version and
 * a notification-permission flag. Each getter maps the shared dataStore.data flow to one key and
 * supplies a default (false, an empty set or 0) when that key is absent. Each setter runs one
 * dataStore.edit transaction, and the add/remove methods read and rewrite their set inside that
 * same transaction, so concurrent edits cannot lose an id. Read errors pass through
 * handleExceptionForReading in every getter except the permission flag.
 */
package com.obrarix.wrapper.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.obrarix.wrapper.interactor.repositories.pushes.PushesDataSetting
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * DataStore fails when two active instances in one process use the same file, so only one
 * PushesDataStore should exist per process.
 */
class PushesDataStore(private val applicationContext: Context) : PushesDataSetting {

    companion object {
        /**
         * preferencesDataStoreFile turns this name into datastore/pushes.preferences_pb under the
         * app's files directory.
         */
        private const val FILE_NAME = "pushes"
        private val TAG = "PushesDataStore"

        /**
         * The key strings are the names stored on disk. Renaming one makes its stored value
         * unreachable, and the getter then falls back to its default.
         */
        internal val PUSHES_CITIES_ENABLED = booleanPreferencesKey("pushes.cities.is.enabled")
        internal val PUSHES_CLUBS_ENABLED = booleanPreferencesKey("pushes.clubs.is.enabled")
        internal val PUSHES_TOPICS_ENABLED = booleanPreferencesKey("pushes.topics.is.enabled")
        internal val PUSHES_BREAKING_NEWS_ENABLED =
            booleanPreferencesKey("pushes.breaking.news.is.enabled")
        internal val PUSHES_IMPORTANT_NEWS_ENABLED =
            booleanPreferencesKey("pushes.important.news.is.enabled")
        internal val PUSHES_MARKETING_NEWS_ENABLED =
            booleanPreferencesKey("pushes.marketing.news.is.enabled")
        internal val PUSHES_RECOMMENDATIONS_ENABLED =
            booleanPreferencesKey("pushes.recommendations.is.enabled")
        /**
         * Removing the last id, or passing an empty set to setSubscribeId, deletes this key
         * instead of storing an empty set.
         */
        internal val FAILED_SUBSCRIBE_IDS = stringSetPreferencesKey(
            name = "pushes.failed.subscribe.ids"
        )
        internal val FAILED_UNSUBSCRIBE_IDS = stringSetPreferencesKey(
            name = "pushes.failed.unsubscribe.ids"
        )
        /**
         * The getter reads this as 0 until setCurrentPushVersion has been called once.
         */
        internal val PUSH_VERSION_CHANGES = intPreferencesKey("pushes.changes.version")
        internal val NOTIFICATION_PERMISSION_GRANTED = booleanPreferencesKey("notification.permission.granted")
    }

    /**
     * No corruption handler is passed. A corrupted file therefore raises CorruptionException,
     * which is an IOException, and the getters' catch turns it into empty preferences.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { applicationContext.preferencesDataStoreFile(FILE_NAME) }
    )

    /**
     * The value is false until the key is first written. The data flow emits the whole Preferences
     * on every change to any key, so this can emit the same Boolean again when an unrelated
     * setting changes.
     */
    override fun isCityPushesEnabled(): Flow<Boolean> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(exception, "error while reading isCityPushesEnabled")
            }
            .map { preferences -> preferences[PUSHES_CITIES_ENABLED] ?: false }
    }

    /**
     * edit suspends until the new preferences are written to disk and throws to the caller if
     * writing fails. Nothing is caught here.
     */
    override suspend fun setCityPushes(isCityPushEnabled: Boolean) {
        dataStore.edit { preferences -> preferences[PUSHES_CITIES_ENABLED] = isCityPushEnabled }
    }

    override fun isClubPushesEnabled(): Flow<Boolean> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(exception, "error while reading isClubPushesEnabled")
            }
            .map { preferences -> preferences[PUSHES_CLUBS_ENABLED] ?: false }
    }

    override fun isTopicsPushesEnabled(): Flow<Boolean> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(exception, "error while reading isTopicsPushesEnabled")
            }
            .map { preferences -> preferences[PUSHES_TOPICS_ENABLED] ?: false }
    }

    override suspend fun setClubsPushes(isClubsPushEnabled: Boolean) {
        dataStore.edit { preferences -> preferences[PUSHES_CLUBS_ENABLED] = isClubsPushEnabled }
    }

    override suspend fun setTopicsPushes(isTopicsPushEnabled: Boolean) {
        dataStore.edit { preferences -> preferences[PUSHES_TOPICS_ENABLED] = isTopicsPushEnabled }
    }

    override fun isBreakingNewsPushEnabled(): Flow<Boolean> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(
                    exception,
                    "error while reading isBreakingNewsPushEnabled"
                )
            }
            .map { preferences -> preferences[PUSHES_BREAKING_NEWS_ENABLED] ?: false }
    }

    override fun isImportantNewsPushEnabled(): Flow<Boolean> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(
                    exception,
                    "error while reading isImportantNewsPushEnabled"
                )
            }
            .map { preferences -> preferences[PUSHES_IMPORTANT_NEWS_ENABLED] ?: false }
    }

    override fun isMarketingNewsPushEnabled(): Flow<Boolean> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(
                    exception,
                    "error while reading isMarketingNewsPushEnabled"
                )
            }
            .map { preferences -> preferences[PUSHES_MARKETING_NEWS_ENABLED] ?: false }
    }

    override fun isRecommendationsPushEnabled(): Flow<Boolean> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(
                    exception,
                    "error while reading isRecommendationsPushEnabled"
                )
            }
            .map { preferences -> preferences[PUSHES_RECOMMENDATIONS_ENABLED] ?: false }
    }

    override suspend fun setBreakingNewsPush(enabled: Boolean) {
        dataStore.edit { preferences -> preferences[PUSHES_BREAKING_NEWS_ENABLED] = enabled }
    }

    override suspend fun setImportantNewsPush(enabled: Boolean) {
        dataStore.edit { preferences -> preferences[PUSHES_IMPORTANT_NEWS_ENABLED] = enabled }
    }

    override suspend fun setMarketingNewsPush(enabled: Boolean) {
        dataStore.edit { preferences -> preferences[PUSHES_MARKETING_NEWS_ENABLED] = enabled }
    }

    override suspend fun setRecommendationsPush(enabled: Boolean) {
        dataStore.edit { preferences -> preferences[PUSHES_RECOMMENDATIONS_ENABLED] = enabled }
    }

    /**
     * The stored set is read-only, so it is copied before adding. Adding "b" to {"a"} stores
     * {"a","b"}; adding "a" again leaves {"a"}.
     */
    override suspend fun addSubscribeId(pushId: String) {
        dataStore.edit { preferences ->
            val currentIds = preferences[FAILED_SUBSCRIBE_IDS] ?: emptySet()
            val newIds = currentIds.toMutableSet().apply {
                add(pushId)
            }
            preferences[FAILED_SUBSCRIBE_IDS] = newIds
        }
    }

    override suspend fun removeSubscribeId(pushId: String) {
        dataStore.edit { preferences ->
            val currentIds = preferences[FAILED_SUBSCRIBE_IDS] ?: return@edit
            val newIds = currentIds.toMutableSet().apply {
                remove(pushId)
            }
            // Removing "a" from {"a"} leaves an empty set, so the key is dropped.
            // getFailedSubscribeId then still reports emptySet() through its default.
            if (newIds.isEmpty()) preferences.remove(FAILED_SUBSCRIBE_IDS)
            else preferences[FAILED_SUBSCRIBE_IDS] = newIds
        }
    }

    /**
     * Replaces the whole stored set in one write rather than merging it with the ids already
     * there.
     */
    override suspend fun setSubscribeId(pushIds: Set<String>) {
        dataStore.edit { preferences ->
            if (pushIds.isEmpty()) preferences.remove(FAILED_SUBSCRIBE_IDS)
            else preferences[FAILED_SUBSCRIBE_IDS] = pushIds
        }
    }

    /**
     * Emits the current failed-subscribe ids and re-emits after every edit to this file.
     */
    override fun getFailedSubscribeId(): Flow<Set<String>> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(
                    exception,
                    "error while reading getFailedSubscribeId"
                )
            }
            .map { preferences -> preferences[FAILED_SUBSCRIBE_IDS] ?: emptySet() }
    }

    /**
     * Same copy-then-add as addSubscribeId, applied to the failed-unsubscribe key.
     */
    override suspend fun addUnsubscribeId(pushId: String) {
        dataStore.edit { preferences ->
            val currentIds = preferences[FAILED_UNSUBSCRIBE_IDS] ?: emptySet()
            val newIds = currentIds.toMutableSet().apply {
                add(pushId)
            }
            preferences[FAILED_UNSUBSCRIBE_IDS] = newIds
        }
    }

    /**
     * Same as removeSubscribeId: the edit changes nothing if no set is stored, and the key is
     * deleted once the set becomes empty.
     */
    override suspend fun removeUnsubscribeId(pushId: String) {
        dataStore.edit { preferences ->
            val currentIds = preferences[FAILED_UNSUBSCRIBE_IDS] ?: return@edit
            val newIds = currentIds.toMutableSet().apply {
                remove(pushId)
            }
            if (newIds.isEmpty()) preferences.remove(FAILED_UNSUBSCRIBE_IDS)
            else preferences[FAILED_UNSUBSCRIBE_IDS] = newIds
        }
    }

    override fun getFailedUnsubscribeId(): Flow<Set<String>> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(
                    exception,
                    "error while reading getFailedUnsubscribeId"
                )
            }
            .map { preferences -> preferences[FAILED_UNSUBSCRIBE_IDS] ?: emptySet() }
    }

    /**
     * Emits 0 when no version has been stored.
     */
    override fun getCurrentPushVersion(): Flow<Int> {
        return dataStore.data
            .catch { exception ->
                handleExceptionForReading(
                    exception,
                    "error while reading getCurrentPushVersion"
                )
            }
            .map { preferences -> preferences[PUSH_VERSION_CHANGES] ?: 0 }
    }

    /**
     * Overwrites the stored version without comparing it, so a lower number replaces a higher one.
     */
    override suspend fun setCurrentPushVersion(currentPushVersion: Int) {
        dataStore.edit { preferences ->
            preferences[PUSH_VERSION_CHANGES] = currentPushVersion
        }
    }

    /**
     * There is no catch operator here, so a read failure, including a corrupted file, reaches the
     * collector as an exception instead of defaulting to false.
     */
    override fun notificationPermissionGranted(): Flow<Boolean> {
        return dataStore.data.map { it[NOTIFICATION_PERMISSION_GRANTED] ?: false }
    }

    override suspend fun setNotificationPermissionGranted(granted: Boolean) {
        dataStore.edit { it[NOTIFICATION_PERMISSION_GRANTED] = granted }
    }

    // I/O failures fall back to empty preferences; any other error is only logged.
    private suspend fun FlowCollector<Preferences>.handleExceptionForReading(
        exception: Throwable,
        message: String
    ) {
        // CorruptionException is an IOException too. Emitting empty preferences lets each getter's
        // map apply its default, so a flag reads false and a set reads empty.
        if (exception is IOException) {
            Log.e(TAG, message, exception)
            emit(emptyPreferences())
        } else {
            // The exception is not rethrown or replaced by a value. Because catch has ended the
            // upstream flow, the collector completes normally and gets no further values.
            Log.e(TAG, "unknown error occurred", exception)
        }
    }
}
