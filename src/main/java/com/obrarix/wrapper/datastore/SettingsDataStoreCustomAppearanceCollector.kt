/*
 * Turns each Preferences snapshot into a CustomAppearance and forwards it to the wrapped
 * collector. An absent key and a stored number that fromInt rejects both become NONE, so every
 * snapshot yields exactly one value.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import com.obrarix.wrapper.entities.config.CustomAppearance

import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreCustomAppearanceCollector(
    private val collector: FlowCollector<CustomAppearance>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // read from datastore and fall back to none
        val appearance = value[SettingsDataStore.APP_CUSTOM_APPEARANCE]?.let { CustomAppearance.fromInt(it) ?: CustomAppearance.NONE } ?: CustomAppearance.NONE
        collector.emit(appearance)
    }

}
