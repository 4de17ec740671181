/*
 * Adapts an upstream Preferences flow into a Flow of Int. Each collect call wraps the caller's
 * collector in a new SettingsDataStoreArticleSearchIdCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreArticleSearchIdFlow(
    private val upstream: Flow<Preferences>
): Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SettingsDataStoreArticleSearchIdCollector(collector))
    }

}
