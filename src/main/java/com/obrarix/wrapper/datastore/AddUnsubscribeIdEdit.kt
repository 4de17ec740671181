/*
 * Appends one push id to the stored set of failed-unsubscribe ids during a preferences edit,
 * starting from an empty set when none exists.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

class AddUnsubscribeIdEdit(private val pushId: String): suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val oldList = preferences[PushesDataStore.FAILED_UNSUBSCRIBE_IDS] ?: setOf<String>()
        // Set addition drops duplicates, so retrying the same id leaves it stored once.
        preferences[PushesDataStore.FAILED_UNSUBSCRIBE_IDS] = oldList.plus(pushId)

    }
}
