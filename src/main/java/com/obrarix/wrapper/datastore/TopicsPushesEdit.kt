/*
 * Writes one captured topics flag under its preferences key when run as a suspend edit transform.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/** used in [PushesDataStore.setTopicsPushes] */
internal class TopicsPushesEdit(
    private val isTopicsPushEnabled: Boolean
) : suspend (MutablePreferences) -> Unit {

    /**
     * Overwrites the previous value under this one key, and leaves all other keys unchanged.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PushesDataStore.PUSHES_TOPICS_ENABLED] = isTopicsPushEnabled
    }
}
