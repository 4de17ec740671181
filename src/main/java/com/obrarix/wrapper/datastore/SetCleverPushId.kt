/*
 * Stores the given CleverPush id string under its own key in mutable preferences.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Saves [cleverPushId] to preferences
 */
suspend fun MutablePreferences.setCleverPushId(cleverPushId: String) {
    // The string is written unchanged and replaces any earlier id.
    this[SettingsDataStore.CLEVERPUSH_ID] = cleverPushId
}
