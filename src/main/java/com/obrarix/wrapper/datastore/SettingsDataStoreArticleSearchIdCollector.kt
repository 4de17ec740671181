/*
 * Forwards the debug article search id from each Preferences snapshot downstream. It emits 0 when
 * the key is unset, so an unset id looks the same as a stored 0.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreArticleSearchIdCollector(
    private val collector: FlowCollector<Int>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val articleSearchId = value[SettingsDataStore.DEBUG_ARTICLE_SEARCH_ID] ?: 0
        collector.emit(articleSearchId)
    }

}
