/*
 * Exposes FOR_ME_TRIPS_CONFIGURED as a Boolean flow; every collect call starts its own upstream
 * collection, converted per emission by ForMeTripsConfiguredCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ForMeTripsConfiguredFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ForMeTripsConfiguredCollector(collector))
    }
}
