/*
 * Adapts an upstream Preferences flow into a Flow of CustomAppearance. Each collect call wraps the
 * caller's collector in a new SettingsDataStoreCustomAppearanceCollector, so separate collections
 * share no state.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import com.obrarix.wrapper.entities.config.CustomAppearance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreCustomAppearanceFlow(
    private val upstream: Flow<Preferences>
): Flow<CustomAppearance> {

    override suspend fun collect(collector: FlowCollector<CustomAppearance>) {
        upstream.collect(SettingsDataStoreCustomAppearanceCollector(collector))
    }

}
