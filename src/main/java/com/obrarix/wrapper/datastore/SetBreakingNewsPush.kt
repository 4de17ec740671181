/*
 * Writes the breaking-news push switch into the preferences being edited, overwriting any earlier
 * value under that key.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setBreakingNewsPush(
    preferences: MutablePreferences,
    isBreakingNewsPushEnabled: Boolean,
) {
    preferences[PushesDataStore.PUSHES_BREAKING_NEWS_ENABLED] =
        isBreakingNewsPushEnabled
}
