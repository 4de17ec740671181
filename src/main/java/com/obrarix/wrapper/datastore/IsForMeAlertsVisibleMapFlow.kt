/*
 * Cold Boolean flow: each call to collect reads the wrapped Preferences flow through
 * IsForMeAlertsVisibleMapCollector, one output per snapshot.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsForMeAlertsVisibleMapFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsForMeAlertsVisibleMapCollector(collector))
    }
}
