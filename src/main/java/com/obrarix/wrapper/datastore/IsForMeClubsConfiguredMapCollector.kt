/*
 * Turns each Preferences snapshot into the clubs-configured flag and passes it downstream,
 * defaulting to false when the key is missing.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class IsForMeClubsConfiguredMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val isConfigured = value[SettingsDataStore.FOR_ME_CLUBS_CONFIGURED] ?: false
        downstream.emit(isConfigured)
    }
}
