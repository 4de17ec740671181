/*
 * Stores the given index page id under SettingsDataStore.DEBUG_INDEXPAGEID_SEARCH_ID, replacing
 * any earlier value.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.writeIndexPageSearchId(indexPageId: Int) {
    set(SettingsDataStore.DEBUG_INDEXPAGEID_SEARCH_ID, indexPageId)
}
