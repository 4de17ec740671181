package com.obrarix.wrapper.article.state

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each result of the source to whether it is a success
 */
class IsSuccessFlow(private val source: Flow<AppResult<*>>) : Flow<Boolean> {

    /**
     * Each collection starts a fresh collection of the source, so a cold source runs again per
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsSuccessCollector(collector))
    }
}
