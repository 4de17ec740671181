/*
 * Gives a Boolean view of a Preferences flow for a single article ID.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleFreeFlow(
    private val flow: Flow<Preferences>,
    private val articleId: Int
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call wraps the downstream collector in a fresh ArticleFreeCollector, so
        // every snapshot is translated as it arrives.
        flow.collect(
            ArticleFreeCollector(collector, articleId)
        )
    }
}
