/*
 * Edit transform that writes the given Boolean to IS_LOGGED_IN, so one class both sets and clears
 * the flag.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetUserLoggedInAction (
    private val isLoggedIn: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserDataStore.IS_LOGGED_IN] = isLoggedIn
    }
}
