/*
 * Turns each preferences snapshot into the breaking-news push flag and passes it to a Boolean
 * collector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class BreakingNewsPushCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key reads as enabled, so the default is true.
        collector.emit(value[PushesDataStore.PUSHES_BREAKING_NEWS_ENABLED] ?: true)
    }
}
