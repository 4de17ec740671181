/*
 * Maps each Preferences snapshot to a Boolean saying whether articleId is listed under the free
 * article IDs key.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ArticleFreeCollector(
    private val collector: FlowCollector<Boolean>,
    private val articleId: Int
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val store = value[UserDataStore.FREE_ARTICLE_IDS]
        // The ID is matched in its decimal string form, and an absent key yields false.
        collector.emit(store?.contains(articleId.toString()) ?: false)
    }

}
