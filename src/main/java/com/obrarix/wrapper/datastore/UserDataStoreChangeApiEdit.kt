/*
 * A Preferences edit that stores the given production-API flag, with the signature of the
 * transform that DataStore edit takes.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class UserDataStoreChangeApiEdit(
    private val useProd: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserDataStore.USE_PROD_API] = useProd
    }
}
