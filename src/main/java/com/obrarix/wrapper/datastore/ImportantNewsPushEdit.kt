/*
 * Writes one captured on/off flag into a preferences edit, as a suspend function with the shape
 * DataStore's edit transform takes.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/** used in [PushesDataStore.setImportantNewsPush] */
internal class ImportantNewsPushEdit(
    private val isImportantNewsPushEnabled: Boolean
) : suspend (MutablePreferences) -> Unit {

    /**
     * Writing the key overwrites any earlier value and leaves other keys as they were.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PushesDataStore.PUSHES_IMPORTANT_NEWS_ENABLED] = isImportantNewsPushEnabled
    }
}
