/*
 * Appends one push id to the stored set of failed-subscribe ids during a preferences edit,
 * starting from an empty set when none exists.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

class AddSubscribeIdEdit(private val pushId: String): suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val oldList = preferences[PushesDataStore.FAILED_SUBSCRIBE_IDS] ?: setOf<String>()
        // Set addition drops duplicates, so retrying the same id leaves it stored once.
        preferences[PushesDataStore.FAILED_SUBSCRIBE_IDS] = oldList.plus(pushId)

    }
}
