package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each Preferences snapshot into the traffic-visible flag, emitting exactly one Boolean per
 * snapshot received.
 */
internal class ForMeTrafficVisibleCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    /**
     * Two snapshots with the same flag emit the same Boolean twice; there is no deduplication
     * here.
     */
    override suspend fun emit(value: Preferences) {
        // As in SettingsDataStore.isForMeTrafficVisible, a missing key reads as hidden.
        collector.emit(value[SettingsDataStore.FOR_ME_TRAFFIC_VISIBLE] ?: false)
    }
}
