/*
 * Stores one captured marketing-news flag when run as a suspend preferences edit transform.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/** used in [PushesDataStore.setMarketingNewsPush] */
internal class MarketingNewsPushEdit(
    private val isMarketingNewsPushEnabled: Boolean
) : suspend (MutablePreferences) -> Unit {

    /**
     * Running the same instance again writes the same fixed value, because the flag is set once at
     * construction.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PushesDataStore.PUSHES_MARKETING_NEWS_ENABLED] = isMarketingNewsPushEnabled
    }
}
