/*
 * Derives a loading flag from any result flow: each upstream result becomes true while it is
 * Loading and false otherwise.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateFlow(
    private val source: Flow<AppResult<*>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { result ->
            collector.emit(result is AppResult.Loading)
        }
    }
}
