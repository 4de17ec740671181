/*
 * Edit transform for DataStore's MutablePreferences that stores the Long given at construction
 * under ACCESS_TOKEN_REQUEST_TIME.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Saves the input time in the datastore
 */

internal class SaveAccessTokenRequestTimeAction (
    private val requestTokenAccessTime: Long) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any earlier stored time.
        preferences[UserDataStore.ACCESS_TOKEN_REQUEST_TIME] = requestTokenAccessTime
    }
}
