package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Store if alerts are configured for the "for me" pages
 */
suspend fun MutablePreferences.setForMeAlertsConfigured(isForMeAlertsConfigured: Boolean) {
    // Overwrites the previous flag; separate from the visibility flag stored under another key.
    this[SettingsDataStore.FOR_ME_ALERTS_CONFIGURED] = isForMeAlertsConfigured
}
