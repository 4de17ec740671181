/*
 * Keeps the user's session and app settings in one Preferences DataStore file named by FILE_NAME.
 * Each setting has a typed key in the companion object. Read methods return a Flow that maps the
 * stored preferences to one value, with a default when the key is missing. Write methods are
 * suspend functions that each run one DataStore edit transaction. Access and refresh tokens pass
 * through SecurityUtil: they are encrypted before they are stored and decrypted when read. Every
 * read flow sends upstream errors to handleExceptionForReading.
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
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Datastore for storing and reading from [DataStore<Preferences>]
 */
internal class UserDataStore(
    private val applicationContext: Context,
    internal val security: SecurityUtil,
) : UserDataSettings {

    /**
     * produceFile runs lazily when the store is first used, not when this class is built.
     * DataStore allows only one active instance per file in a process, so two live UserDataStore
     * objects would both target the same "user" file.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = {
            applicationContext.preferencesDataStoreFile(FILE_NAME)
        },
    )

    /**
     * Returns whether user is logged in or not.
     */
    override fun isUserLoggedIn(): Flow<Boolean> {
        // catch sits before map. The empty preferences it emits after an IO error still pass
        // through map, so the flow yields false instead of failing.
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while reading isUserLoggedIn")
        }.map { preferences ->
            preferences[IS_LOGGED_IN] ?: false
        }
    }

    /**
     * Set user logged in
     */
    override suspend fun setUserLoggedIn(isLoggedIn: Boolean) {
        dataStore.edit { preference ->
            preference[IS_LOGGED_IN] = isLoggedIn
        }
    }

    /**
     * Returns access token
     */
    override fun getAccessToken(): Flow<String> {
        // A missing key yields "" without calling decryptData. A stored value is ciphertext from
        // saveAccessToken and is decrypted on every emission.
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while reading getAccessToken")
        }.map { preferences ->
            preferences[ACCESS_TOKEN]?.let { security.decryptData(it) } ?: ""
        }
    }

    /**
     * Save access token
     */
    override suspend fun saveAccessToken(accessToken: String) {
        // A blank token such as "" or "  " is not written, and any token stored earlier stays in
        // place. Clearing it needs deleteAccessToken.
        if (accessToken.isBlank()) {
            Log.w(TAG, "accessToken not saved, because it is empty")
            return
        }

        // Only the encrypted form reaches disk. The encryption runs inside the edit transaction.
        dataStore.edit { preference ->
            preference[ACCESS_TOKEN] = security.encryptData(accessToken)
        }
    }

    /**
     * Once the key is removed, getAccessToken emits "" again.
     */
    override suspend fun deleteAccessToken() {
        dataStore.edit { preference ->
            preference.remove(ACCESS_TOKEN)
        }
    }

    /**
     * Returns refresh token
     */
    override fun getRefreshToken(): Flow<String> {
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while reading getRefreshToken")
        }.map { preferences ->
            preferences[REFRESH_TOKEN]?.let { security.decryptData(it) } ?: ""
        }
    }

    /**
     * Save refresh token
     */
    override suspend fun saveRefreshToken(refreshToken: String) {
        // Same rule as saveAccessToken: a blank refresh token leaves the stored value unchanged.
        if (refreshToken.isBlank()) {
            Log.w(TAG, "refreshToken not saved, because it is empty")
            return
        }

        dataStore.edit { preference ->
            preference[REFRESH_TOKEN] = security.encryptData(refreshToken)
        }
    }

    /**
     * Once the key is removed, getRefreshToken falls back to "".
     */
    override suspend fun deleteRefreshToken() {
        dataStore.edit { preference ->
            preference.remove(REFRESH_TOKEN)
        }
    }

    /**
     * Returns token expires in
     */
    override fun getTokenExpiresIn(): Flow<Int> {
        // Emits 0 until saveTokenExpiresIn has stored a value.
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while reading getTokenExpiresIn")
        }.map { preferences ->
            preferences[TOKEN_EXPIRES_IN_TIME] ?: 0
        }
    }

    /**
     * Save token expires in
     */
    override suspend fun saveTokenExpiresIn(expiresInTime: Int) {
        dataStore.edit { preference ->
            preference[TOKEN_EXPIRES_IN_TIME] = expiresInTime
        }
    }

    /**
     * Returns access token request time
     */
    override fun getAccessTokenRequestTime(): Flow<Long> {
        // Emits 0L until saveAccessTokenRequestTime has stored a value.
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while reading getAccessTokenRequestTime")
        }.map { preferences ->
            preferences[ACCESS_TOKEN_REQUEST_TIME] ?: 0L
        }
    }

    /**
     * Save access token request time
     */
    override suspend fun saveAccessTokenRequestTime(requestTokenAccessTime: Long) {
        dataStore.edit { preference ->
            preference[ACCESS_TOKEN_REQUEST_TIME] = requestTokenAccessTime
        }
    }

    /**
     * Defaults to false. In this class the flag can only become true, through setOnboardingDone.
     */
    override fun isOnboardingDone(): Flow<Boolean> {
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while reading isOnboardingDone")
        }.map { preferences ->
            preferences[IS_ONBOARDING_DONE] ?: false
        }
    }
    override suspend fun setOnboardingDone() {
        dataStore.edit { preference ->
            preference[IS_ONBOARDING_DONE] = true
        }
    }

    /**
     * Kept under its own key, separate from IS_ONBOARDING_DONE. It also can only be set to true
     * here.
     */
    override fun isForMeOnboardingDone(): Flow<Boolean> {
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while reading isForMeOnboardingDone")
        }.map { preferences ->
            preferences[IS_FORME_ONBOARDING_DONE] ?: false
        }
    }
    override suspend fun setForMeOnboardingDone() {
        dataStore.edit { preference ->
            preference[IS_FORME_ONBOARDING_DONE] = true
        }
    }

    /**
     * Defaults to 1f when no multiplier is stored. Values are stored exactly as given, with no
     * range check.
     */
    override fun getFontSizeMultiplicator(): Flow<Float> {
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while reading getFontSizeMultiplicator")
        }.map { preferences ->
            preferences[FONT_SIZE_MULTIPLICATOR] ?: 1f
        }
    }
    override suspend fun setFontSizeMultiplicator(fontSizeMultiplicator: Float) {
        dataStore.edit { preference ->
            preference[FONT_SIZE_MULTIPLICATOR] = fontSizeMultiplicator
        }
    }

    /**
     * A missing key means true, so a fresh install reports true until changeApi(false) is stored.
     */
    override fun useProdApi(): Flow<Boolean> {
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while reading useProdApi")
        }.map { preferences ->
            preferences[USE_PROD_API] ?: true
        }
    }
    override suspend fun changeApi(useProd: Boolean) {
        dataStore.edit { preference ->
            preference[USE_PROD_API] = useProd
        }
    }

    /**
     * Returns is article free
     */
    override fun isArticleFree(articleId: Int): Flow<Boolean> {
        // Ids are stored as strings in a string set, so articleId 42 matches the entry "42". With
        // no set stored, the result is false.
        return dataStore.data.catch { exception ->
            handleExceptionForReading(this, exception, "error while reading isArticleFree")
        }.map { preferences ->
            preferences[FREE_ARTICLE_IDS]?.contains(articleId.toString()) ?: false
        }
    }

    /**
     * Saves the article id as free article
     */
    override suspend fun storeFreeArticleId(articleId: Int) {
        // The read and the write happen in the same edit transaction. Two concurrent calls
        // therefore each see the other's result, and no id is lost.
        dataStore.edit { preference ->
            val freeArticleIds = preference[FREE_ARTICLE_IDS] ?: emptySet()
            // Set union ignores duplicates. Storing 42 twice leaves a single "42" entry, and ids
            // are never removed here.
            preference[FREE_ARTICLE_IDS] = freeArticleIds + articleId.toString()
        }
    }

    // IO errors emit empty preferences, any other error is only logged
    private suspend fun handleExceptionForReading(
        collector: FlowCollector<Preferences>,
        exception: Throwable?,
        message: String,
    ) {
        // On an IO error the flow continues with empty preferences, so the caller's map produces
        // every default. Any other error is only logged; catch then completes the flow without a
        // further value.
        if (exception is IOException) {
            Log.e(TAG, message, exception)
            collector.emit(emptyPreferences())
        } else {
            Log.e(TAG, "unknown error occurred", exception)
        }
    }

    companion object {
        private const val TAG = "UserDataStore"
        private const val FILE_NAME = "user"

        /**
         * These strings are the keys in the stored file. Changing one leaves values saved under
         * the old name unread, and readers fall back to defaults.
         */
        internal val IS_LOGGED_IN = booleanPreferencesKey("user.is.logged.in")
        internal val ACCESS_TOKEN = stringPreferencesKey("user.info.access.token")
        internal val REFRESH_TOKEN = stringPreferencesKey("user.info.refresh.token")
        internal val ACCESS_TOKEN_REQUEST_TIME = longPreferencesKey("user.access.token.request.time")
        internal val TOKEN_EXPIRES_IN_TIME = intPreferencesKey("user.access.token.expires.in.time")
        internal val IS_ONBOARDING_DONE = booleanPreferencesKey("is.onboarding.done")
        internal val IS_FORME_ONBOARDING_DONE = booleanPreferencesKey("is.forme.onboarding.done")
        internal val FONT_SIZE_MULTIPLICATOR = floatPreferencesKey("font.size.multiplicator")
        internal val USE_PROD_API = booleanPreferencesKey("use.prod.api")
        /**
         * A string-set key, because Preferences DataStore has no integer-set key type. Ids are
         * converted with toString on both read and write.
         */
        internal val FREE_ARTICLE_IDS = stringSetPreferencesKey("free.article.ids")
    }
}
