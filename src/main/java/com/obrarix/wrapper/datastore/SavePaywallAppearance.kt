/*
 * Stores the paywall appearance's value in mutable preferences, substituting the default
 * appearance when none is given.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.obrarix.wrapper.entities.config.PaywallAppearance

/**
 * Saves [paywallAppearance] to preferences, falling back to [PaywallAppearance.DEFAULT]
 */
suspend fun MutablePreferences.savePaywallAppearance(paywallAppearance: PaywallAppearance?) {
    // For example, passing null writes PaywallAppearance.DEFAULT's value.
    this[SettingsDataStore.APP_PAYWALL_APPEARANCE] =
        (paywallAppearance ?: PaywallAppearance.DEFAULT).value
}
