/*
 * Presents the preferences flow as a Boolean flow, so that collecting it collects the source
 * through BreakingNewsPushCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BreakingNewsPushFlow(
    private val flow: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        // Each upstream snapshot yields exactly one Boolean downstream.
        flow.collect(BreakingNewsPushCollector<Preferences>(collector))
    }
}
