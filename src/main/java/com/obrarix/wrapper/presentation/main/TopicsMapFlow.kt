/*
 * Works as a map operator. Each call to collect collects the source again and wraps the caller's
 * collector in TopicsMapCollector, which turns each config result into a topic list or null.
 */
package com.obrarix.wrapper.presentation.main

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.appConfig.Topic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TopicsMapFlow(private val source: Flow<AppResult<AppConfig>>) : Flow<List<Topic>?> {
    override suspend fun collect(collector: FlowCollector<List<Topic>?>) {
        source.collect(TopicsMapCollector(collector))
    }
}
