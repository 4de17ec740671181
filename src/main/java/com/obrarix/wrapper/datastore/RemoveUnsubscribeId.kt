/*
 * Removes one push id from the stored set of failed unsubscribe ids.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun removeUnsubscribeId(
    preferences: MutablePreferences,
    pushId: String,
) {
    // If the set is not stored, nothing is written; an id not in the set leaves the contents
    // unchanged.
    preferences[PushesDataStore.FAILED_UNSUBSCRIBE_IDS]
        ?.minus(pushId)
        ?.let {
            preferences.set(PushesDataStore.FAILED_UNSUBSCRIBE_IDS, it)
        }
}
