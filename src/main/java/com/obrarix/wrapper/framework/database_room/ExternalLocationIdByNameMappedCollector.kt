/*
 * Adapts a collector of AppResult values so it accepts raw nullable ints, passing each one on as a
 * success result, null included.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toSuccessResult

import kotlinx.coroutines.flow.FlowCollector

class ExternalLocationIdByNameMappedCollector(
    private val downstream: FlowCollector<AppResult<Int?>>,
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        downstream.emit(value.toSuccessResult())
    }
}
