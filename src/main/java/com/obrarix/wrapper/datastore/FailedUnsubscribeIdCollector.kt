/*
 * Turns each preferences snapshot into the stored set of failed-unsubscribe ids for a downstream
 * collector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlin.collections.emptySet

import kotlinx.coroutines.flow.FlowCollector

internal class FailedUnsubscribeIdCollector<T>(
    private val collector: FlowCollector<Set<String>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key becomes an empty set, so collectors never receive null.
        collector.emit(value[PushesDataStore.FAILED_UNSUBSCRIBE_IDS] ?: emptySet())
    }
}
