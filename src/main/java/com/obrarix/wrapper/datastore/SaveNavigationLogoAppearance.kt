/*
 * Stores the navigation logo appearance in mutable preferences by writing its value under one key.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.obrarix.wrapper.entities.config.NavigationLogoAppearance

/**
 * Saves [navigationLogoAppearance] to preferences
 */
suspend fun MutablePreferences.saveNavigationLogoAppearance(navigationLogoAppearance: NavigationLogoAppearance) {
    // Assigning to the key replaces any value stored there earlier.
    this[SettingsDataStore.APP_NAVIGATION_LOGO_APPEARANCE] = navigationLogoAppearance.value
}
