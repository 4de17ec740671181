/*
 * Turns each Preferences snapshot into the alerts-configured flag and emits it downstream, using
 * false when the key has never been written.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class IsForMeAlertsConfiguredMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val isConfigured = value[SettingsDataStore.FOR_ME_ALERTS_CONFIGURED] ?: false
        downstream.emit(isConfigured)
    }
}
