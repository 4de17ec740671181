/*
 * Saves one captured recommendations flag under its preferences key when run as a suspend edit
 * transform.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/** used in [PushesDataStore.setRecommendationsPush] */
internal class RecommendationsPushEdit(
    private val isRecommendationsPushEnabled: Boolean
) : suspend (MutablePreferences) -> Unit {

    /**
     * Replaces whatever value the key held before, and touches no other preference.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PushesDataStore.PUSHES_RECOMMENDATIONS_ENABLED] = isRecommendationsPushEnabled
    }
}
