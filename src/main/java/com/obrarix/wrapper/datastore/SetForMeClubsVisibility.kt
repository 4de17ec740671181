package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Store if "for me" pages should show clubs
 */
suspend fun MutablePreferences.setForMeClubsVisibility(isVisible: Boolean) {
    // Stored independently of the clubs configured flag, so each can be set alone.
    this[SettingsDataStore.FOR_ME_CLUBS_VISIBLE] = isVisible
}
