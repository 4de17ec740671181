/*
 * Holds one AppAppearance and, when invoked with MutablePreferences, stores its value under
 * APP_APPEARANCE, overwriting any value already there.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.obrarix.wrapper.entities.settings.AppAppearance

internal class SaveAppAppearanceUpdate(private val appearance: AppAppearance) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.APP_APPEARANCE] = appearance.value
    }
}
