/*
 * Exposes the notification-permission flag as a Flow: each collection collects the upstream
 * preferences through a collector that forwards one value per snapshot.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationPermissionGrantedFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        upstream.collect(NotificationPermissionGrantedCollector(collector))
}
