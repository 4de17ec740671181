/*
 * Turns each Preferences snapshot into an AppAppearance and forwards it to the wrapped collector;
 * an absent key and a stored number that fromInt rejects both become SYSTEM, so every snapshot
 * yields exactly one value.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import com.obrarix.wrapper.entities.settings.AppAppearance

import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreAppAppearanceCollector(
    private val collector: FlowCollector<AppAppearance>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // read from datastore and fall back to system settings
        val appearance = value[SettingsDataStore.APP_APPEARANCE]?.let { AppAppearance.fromInt(it) ?: AppAppearance.SYSTEM } ?: AppAppearance.SYSTEM
        collector.emit(appearance)
    }

}
