/*
 * Presents the preferences flow as a flow of failed-subscribe id sets, so that collecting it
 * collects the source through FailedSubscribeIdCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FailedSubscribeIdFlow(
    private val flow: Flow<Preferences>,
) : Flow<Set<String>> {
    override suspend fun collect(
        collector: FlowCollector<Set<String>>,
    ) {
        // Each upstream snapshot yields exactly one set downstream.
        flow.collect(FailedSubscribeIdCollector<Preferences>(collector))
    }
}
