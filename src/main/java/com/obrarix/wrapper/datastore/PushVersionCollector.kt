/*
 * Turns each preferences snapshot into the stored push version value for a nullable Int collector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class PushVersionCollector<T>(
    private val collector: FlowCollector<Int?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // No default is used here: a missing key reaches collectors as null.
        collector.emit(value[PushesDataStore.PUSH_VERSION_CHANGES])
    }
}
