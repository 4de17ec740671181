/*
 * Removes one push id from the stored set of failed subscribe ids.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun removeSubscribeId(
    preferences: MutablePreferences,
    pushId: String,
) {
    // If the set is not stored, nothing is written; an id not in the set leaves the contents
    // unchanged.
    preferences[PushesDataStore.FAILED_SUBSCRIBE_IDS]
        ?.minus(pushId)
        ?.let {
            preferences.set(PushesDataStore.FAILED_SUBSCRIBE_IDS, it)
        }
}
