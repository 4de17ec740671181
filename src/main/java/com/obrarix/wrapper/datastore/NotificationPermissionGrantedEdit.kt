/*
 * Records one captured permission flag under its preferences key when run as a suspend edit
 * transform.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/** used in [PushesDataStore.setNotificationPermissionGranted] */
internal class NotificationPermissionGrantedEdit(
    private val granted: Boolean
) : suspend (MutablePreferences) -> Unit {

    /**
     * Overwrites the stored flag, so a later false replaces an earlier true.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PushesDataStore.NOTIFICATION_PERMISSION_GRANTED] = granted
    }
}
