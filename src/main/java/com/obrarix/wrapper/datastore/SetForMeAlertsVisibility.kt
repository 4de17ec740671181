package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Store if "for me" pages should show alerts
 */
suspend fun MutablePreferences.setForMeAlertsVisibility(isVisible: Boolean) {
    // This flag is kept apart from the configured flag, so visibility can change independently.
    this[SettingsDataStore.FOR_ME_ALERTS_VISIBLE] = isVisible
}
