/*
 * Wraps a downstream collector so that each incoming list of ViewSearchDistrict rows is mapped to
 * FeedDistrictLocation values and forwarded as a success result.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.framework.database_room.mapper.toDistrictLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchDistrict
import kotlinx.coroutines.flow.FlowCollector

class MappedDistrictCollector<T>(
    private val downstream: FlowCollector<AppResult<List<FeedDistrictLocation>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as List<ViewSearchDistrict>).map { it.toDistrictLocation() }.toSuccessResult().let {
            downstream.emit(it)
        }
    }
}
