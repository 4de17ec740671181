/*
 * Stores a custom appearance in mutable preferences as its value under a single key.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.obrarix.wrapper.entities.config.CustomAppearance

/**
 * Saves [customAppearance] to preferences
 */
suspend fun MutablePreferences.saveCustomAppearance(customAppearance: CustomAppearance) {
    // Only the value is persisted, not the appearance object itself.
    this[SettingsDataStore.APP_CUSTOM_APPEARANCE] = customAppearance.value
}
