package com.obrarix.wrapper.ui.state

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.appConfig.Topic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the topics of each successful app config result, null for any other result.
class TopicsMapFlow(private val upstream: Flow<AppResult<AppConfig>>): Flow<List<Topic>?> {
    override suspend fun collect(collector: FlowCollector<List<Topic>?>) {
        // A new mapping collector wraps each downstream collector, so several collections never
        // share state.
        upstream.collect(TopicsMapCollector(collector))
    }
}
