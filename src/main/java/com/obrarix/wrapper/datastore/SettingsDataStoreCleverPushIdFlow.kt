/*
 * Adapts an upstream Preferences flow into a Flow of String. Each collect call wraps the caller's
 * collector in a new SettingsDataStoreCleverPushIdCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreCleverPushIdFlow(
    private val upstream: Flow<Preferences>
): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SettingsDataStoreCleverPushIdCollector(collector))
    }

}
