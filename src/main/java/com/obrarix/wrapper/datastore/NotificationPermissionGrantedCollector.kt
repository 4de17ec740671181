/*
 * Maps each stored Preferences snapshot to its notification-permission flag and passes it
 * downstream, emitting null when the key has never been stored.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationPermissionGrantedCollector(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        value[PushesDataStore.NOTIFICATION_PERMISSION_GRANTED]
            .let {
                downstream.emit(it)
            }
    }
}
