/*
 * Turns each AppResult<AppConfig> into the config's topics on Success, and into null for any other
 * result, then passes it to the wrapped collector.
 */
package com.obrarix.wrapper.presentation.main

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.appConfig.Topic
import kotlinx.coroutines.flow.FlowCollector

internal class TopicsMapCollector(private val collector: FlowCollector<List<Topic>?>) : FlowCollector<AppResult<AppConfig>> {
    override suspend fun emit(value: AppResult<AppConfig>) {
        // Null is emitted rather than skipped, so downstream gets one value for each upstream
        // emission.
        val topics = if (value is AppResult.Success) value.value.topics else null
        collector.emit(topics)
    }
}
