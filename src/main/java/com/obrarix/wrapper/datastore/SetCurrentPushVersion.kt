/*
 * Stores the given push version number under the version-change key, replacing any number stored
 * before.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setCurrentPushVersion(
    preferences: MutablePreferences,
    currentPushVersion: Int,
) {
    preferences[PushesDataStore.PUSH_VERSION_CHANGES] =
        currentPushVersion
}
