package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Store if clubs are configured for the "for me" pages
 */
suspend fun MutablePreferences.setForMeClubsConfigured(isForMeClubsConfigured: Boolean) {
    // Overwrites the previous flag; separate from the clubs visibility flag under another key.
    this[SettingsDataStore.FOR_ME_CLUBS_CONFIGURED] = isForMeClubsConfigured
}
