/*
 * Writes the city push switch into the given mutable preferences, replacing any earlier value.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setCityPushes(
    preferences: MutablePreferences,
    isCityPushEnabled: Boolean,
) {
    preferences[PushesDataStore.PUSHES_CITIES_ENABLED] = isCityPushEnabled
}
