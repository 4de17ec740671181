/*
 * Turns each Preferences snapshot into the alerts-visible flag and emits it downstream, using true
 * when the key is absent, unlike the configured flags.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class IsForMeAlertsVisibleMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val isVisible = value[SettingsDataStore.FOR_ME_ALERTS_VISIBLE] ?: true
        downstream.emit(isVisible)
    }
}
