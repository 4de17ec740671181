package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import com.obrarix.wrapper.entities.config.CustomAppearance

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes one CustomAppearance downstream per incoming Preferences snapshot.
 */
class CustomAppearanceMapCollector(private val downstream: FlowCollector<CustomAppearance>) : FlowCollector<Preferences> {
    /**
     * Repeated snapshots with the same stored value still emit again; nothing is filtered here.
     */
    override suspend fun emit(value: Preferences) {
        // A missing key and an int that fromInt does not recognise both fall back to the default.
        val appearance: CustomAppearance = value[SettingsDataStore.APP_CUSTOM_APPEARANCE]
            ?.let { intValue ->
                CustomAppearance.fromInt(intValue) ?: CustomAppearance.default()
            } ?: CustomAppearance.default()
        // Emitting suspends until downstream takes the value, so a slow collector holds back the
        // next snapshot.
        downstream.emit(appearance)
    }
}
