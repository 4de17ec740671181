/*
 * Adapts a Flow of DataStore Preferences into a Flow of CustomAppearance, and each collection
 * subscribes to the source again.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import com.obrarix.wrapper.entities.config.CustomAppearance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomAppearanceMapFlow(
    private val source: Flow<Preferences>
) : Flow<CustomAppearance> {
    override suspend fun collect(collector: FlowCollector<CustomAppearance>) {
        // Conversion of every Preferences value is handed to a collector built around the
        // downstream one.
        source.collect(CustomAppearanceMapCollector(collector))
    }
}
