/*
 * Reads FOR_ME_TRIPS_VISIBLE from every preferences snapshot and forwards it downstream; an absent
 * key counts as true, so visibility is the default.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ForMeTripsVisibleCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val v = value[SettingsDataStore.FOR_ME_TRIPS_VISIBLE] ?: true
        collector.emit(v)
    }
}
