/*
 * Maps each DataStore Preferences snapshot to the Int stored under DEBUG_INDEXPAGEID_SEARCH_ID.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexPageSearchIdMapFlow(
    private val source: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect {
            // A missing key yields 0, so every snapshot produces a value even before one is
            // written.
            val value = it[SettingsDataStore.DEBUG_INDEXPAGEID_SEARCH_ID] ?: 0
            collector.emit(value)
        }
    }
}
