/*
 * Turns each preferences snapshot into the stored set of failed-subscribe ids for a downstream
 * collector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlin.collections.emptySet

import kotlinx.coroutines.flow.FlowCollector

internal class FailedSubscribeIdCollector<T>(
    private val collector: FlowCollector<Set<String>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key becomes an empty set, so collectors never receive null.
        collector.emit(value[PushesDataStore.FAILED_SUBSCRIBE_IDS] ?: emptySet())
    }
}
