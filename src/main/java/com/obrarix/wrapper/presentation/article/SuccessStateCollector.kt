/*
 * Wraps a Boolean collector so each result it receives is forwarded as true for Success, false
 * otherwise.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.FlowCollector

class SuccessStateCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<AppResult<*>> {
    override suspend fun emit(value: AppResult<*>) {
        collector.emit(value is AppResult.Success)
    }
}
