/*
 * Turns each Preferences snapshot into a PaywallAppearance decoded from a stored Int, emitting
 * exactly one appearance for every snapshot.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import com.obrarix.wrapper.entities.config.PaywallAppearance

import kotlinx.coroutines.flow.FlowCollector

class PaywallAppearanceMapCollector(private val downstream: FlowCollector<PaywallAppearance>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // DEFAULT is used in two cases: the key is absent, or fromInt returns null for an Int it
        // does not recognise.
        val appearance: PaywallAppearance = value[SettingsDataStore.APP_PAYWALL_APPEARANCE]
            ?.let { intValue ->
                PaywallAppearance.fromInt(intValue) ?: PaywallAppearance.DEFAULT
            } ?: PaywallAppearance.DEFAULT
        downstream.emit(appearance)
    }
}
