/*
 * Records an article id under the debug article-search key in mutable preferences.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Saves [articleId] to preferences
 */
suspend fun MutablePreferences.setArticleSearchId(articleId: Int) {
    // Any Int is stored as given, including zero or negatives.
    this[SettingsDataStore.DEBUG_ARTICLE_SEARCH_ID] = articleId
}
