/*
 * Turns a preferences flow into a Boolean flow; each collect call runs a fresh upstream collection
 * through a ForMeTrafficVisibleCollector wrapping the downstream collector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ForMeTrafficVisibleFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ForMeTrafficVisibleCollector(collector))
    }
}
