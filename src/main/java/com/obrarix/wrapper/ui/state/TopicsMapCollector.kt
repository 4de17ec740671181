/*
 * Wraps a downstream topics collector so that it can collect app config results directly.
 */
package com.obrarix.wrapper.ui.state

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.appConfig.Topic
import kotlinx.coroutines.flow.FlowCollector

class TopicsMapCollector(private val collector: FlowCollector<List<Topic>?>) : FlowCollector<AppResult<AppConfig>> {
    override suspend fun emit(value: AppResult<AppConfig>) {
        // Non-success results become null rather than being dropped, so each upstream value yields
        // exactly one downstream emission.
        collector.emit((value as? AppResult.Success<AppConfig>)?.value?.topics)
    }
}
