/*
 * Writes the clubs push switch into the given mutable preferences, replacing any earlier value.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setClubsPushes(
    preferences: MutablePreferences,
    isClubsPushEnabled: Boolean,
) {
    preferences[PushesDataStore.PUSHES_CLUBS_ENABLED] =
        isClubsPushEnabled
}
