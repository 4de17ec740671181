/*
 * Adapts an upstream Preferences flow into a Flow of AppAppearance. Each collect call wraps the
 * caller's collector in a new SettingsDataStoreAppAppearanceCollector, so separate collections
 * share no state.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import com.obrarix.wrapper.entities.settings.AppAppearance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreAppAppearanceFlow(
    private val upstream: Flow<Preferences>
): Flow<AppAppearance> {

    override suspend fun collect(collector: FlowCollector<AppAppearance>) {
        upstream.collect(SettingsDataStoreAppAppearanceCollector(collector))
    }

}
