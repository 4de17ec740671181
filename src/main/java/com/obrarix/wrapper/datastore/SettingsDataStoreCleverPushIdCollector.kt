/*
 * Forwards the stored id string from each Preferences snapshot downstream. When the key is absent
 * it substitutes "-", so the emitted value is never null.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreCleverPushIdCollector(
    private val collector: FlowCollector<String>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val id = value[SettingsDataStore.CLEVERPUSH_ID] ?: "-"
        collector.emit(id)
    }

}
