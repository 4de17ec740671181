/*
 * Turns each region list from the database flow into domain regions and passes it downstream as
 * one success result per list.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import com.obrarix.wrapper.framework.database_room.mapper.toRegion
import com.obrarix.wrapper.framework.database_room.models.location.DbRegion
import com.obrarix.wrapper.entities.toSuccessResult
import kotlinx.coroutines.flow.FlowCollector

/** Mappt die DB-Liste in Domain-Regionen und wrappt sie in [AppResult.Success]. */
internal class RegionsSelectedByNamesCollector(
    private val downstream: FlowCollector<AppResult<List<RegionForMe>>>,
) : FlowCollector<List<DbRegion>> {
    /**
     * Order and size are kept: three rows give three regions, and an empty list gives an empty
     * success. Exceptions are not caught here.
     */
    override suspend fun emit(value: List<DbRegion>) =
        downstream.emit(value.map { it.toRegion() }.toSuccessResult())
}
