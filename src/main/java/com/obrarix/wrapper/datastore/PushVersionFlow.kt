/*
 * Presents the preferences flow as a nullable Int flow, so that collecting it collects the source
 * through PushVersionCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PushVersionFlow(
    private val flow: Flow<Preferences>,
) : Flow<Int?> {
    override suspend fun collect(
        collector: FlowCollector<Int?>,
    ) {
        // Each upstream snapshot yields one value downstream, which may be null.
        flow.collect(PushVersionCollector<Preferences>(collector))
    }
}
