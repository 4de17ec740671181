/*
 * Cold flow: each call to collect reads the wrapped Preferences flow through
 * PaywallAppearanceMapCollector, so every snapshot yields one appearance, and upstream errors
 * reach the caller.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import com.obrarix.wrapper.entities.config.PaywallAppearance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaywallAppearanceMapFlow(private val flow: Flow<Preferences>) : Flow<PaywallAppearance> {
    override suspend fun collect(collector: FlowCollector<PaywallAppearance>) {
        flow.collect(PaywallAppearanceMapCollector(collector))
    }
}
