/*
 * Turns each incoming result into true while it is loading and false otherwise, then passes it
 * downstream.
 */
package com.obrarix.wrapper.article.state

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.FlowCollector

class IsLoadingCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<AppResult<*>> {
    override suspend fun emit(value: AppResult<*>) {
        downstream.emit(value is AppResult.Loading)
    }
}
