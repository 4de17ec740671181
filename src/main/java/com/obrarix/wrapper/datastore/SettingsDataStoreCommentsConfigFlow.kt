/*
 * Adapts an upstream Preferences flow into a Flow of CommentsConfig. Each collect call wraps the
 * caller's collector in a new SettingsDataStoreCommentsConfigCollector, so separate collections
 * share no state.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreCommentsConfigFlow(
    private val upstream: Flow<Preferences>
): Flow<CommentsConfig> {

    override suspend fun collect(collector: FlowCollector<CommentsConfig>) {
        upstream.collect(SettingsDataStoreCommentsConfigCollector(collector))
    }

}
