/*
 * Edit transform that overwrites TOKEN_EXPIRES_IN_TIME with the Int given at construction,
 * replacing any earlier value.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveTokenExpiresInAction (
    private val expiresInTime: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserDataStore.TOKEN_EXPIRES_IN_TIME] = expiresInTime
    }
}
