/*
 * Exposes a nullable-int Flow as a Flow of AppResult; each collect call subscribes to the source
 * once through a new mapping collector, and source exceptions are not caught here.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExternalLocationIdByNameMappedFlow(
    private val source: Flow<Int?>,
) : Flow<AppResult<Int?>> {

    override suspend fun collect(collector: FlowCollector<AppResult<Int?>>) {
        source.collect(ExternalLocationIdByNameMappedCollector(collector))
    }
}
