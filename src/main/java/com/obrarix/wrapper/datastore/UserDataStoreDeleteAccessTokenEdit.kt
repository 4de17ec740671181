/*
 * A Preferences edit that clears the access token by storing an empty string instead of removing
 * the key.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class UserDataStoreDeleteAccessTokenEdit : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserDataStore.ACCESS_TOKEN] = ""
    }
}
