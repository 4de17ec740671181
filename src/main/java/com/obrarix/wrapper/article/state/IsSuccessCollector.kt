/*
 * Turns each incoming result into true only when it is a success and false for any other state,
 * then passes it downstream.
 */
package com.obrarix.wrapper.article.state

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.FlowCollector

class IsSuccessCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<AppResult<*>> {
    override suspend fun emit(value: AppResult<*>) {
        downstream.emit(value is AppResult.Success)
    }
}
