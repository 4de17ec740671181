/*
 * Turns each Preferences snapshot into the clubs-visible flag and emits it downstream, defaulting
 * to true when the key is absent.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class IsForMeClubsVisibleMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val isVisible = value[SettingsDataStore.FOR_ME_CLUBS_VISIBLE] ?: true
        downstream.emit(isVisible)
    }
}
