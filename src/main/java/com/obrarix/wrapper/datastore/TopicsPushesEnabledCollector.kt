/*
 * Maps each Preferences snapshot to its topics-push flag and passes it downstream, emitting null
 * when the key has never been stored.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TopicsPushesEnabledCollector(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        value[PushesDataStore.PUSHES_TOPICS_ENABLED]
            .let {
                downstream.emit(it)
            }
    }
}
