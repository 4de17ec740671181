/*
 * Presents the preferences flow as a flow of failed-unsubscribe id sets, so that collecting it
 * collects the source through FailedUnsubscribeIdCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FailedUnsubscribeIdFlow(
    private val flow: Flow<Preferences>,
) : Flow<Set<String>> {
    override suspend fun collect(
        collector: FlowCollector<Set<String>>,
    ) {
        // Each upstream snapshot yields exactly one set downstream.
        flow.collect(FailedUnsubscribeIdCollector<Preferences>(collector))
    }
}
