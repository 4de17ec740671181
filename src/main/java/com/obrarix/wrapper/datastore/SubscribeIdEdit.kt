/*
 * Stores a whole set of ids under one preferences key when run as a suspend edit transform.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/** used in [PushesDataStore.setSubscribeId] */
internal class SubscribeIdEdit(
    private val pushIds: Set<String>
) : suspend (MutablePreferences) -> Unit {

    /**
     * The new set replaces the stored one rather than merging with it, so callers must pass every
     * id to keep; an empty set stores an empty set.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PushesDataStore.FAILED_SUBSCRIBE_IDS] = pushIds
    }
}
