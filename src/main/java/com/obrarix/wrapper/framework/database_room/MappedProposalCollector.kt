/*
 * Wraps a downstream collector so each list of ViewProposalDistrict rows becomes a success result
 * of FeedDistrictLocation values, choosing which proposals to forward.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.framework.database_room.mapper.toDistrictLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewProposalDistrict
import kotlinx.coroutines.flow.FlowCollector

class MappedProposalCollector<T>(
    private val downstream: FlowCollector<AppResult<List<FeedDistrictLocation>>>
) : FlowCollector<T> {
    /**
     * Without any selected row, the order varies per emission and lists shorter than five are
     * returned whole, e.g. three rows give all three shuffled.
     */
    override suspend fun emit(value: T) {
        (value as List<ViewProposalDistrict>).let { proposals ->
            // Selected districts win; otherwise five random proposals are offered
            if (proposals.any { it.isLocationSelected })
                // Example: rows A, B, C with only B selected yield [B]; selected rows keep their
                // order.
                proposals.asSequence()
                    .filter { it.isLocationSelected }
                    .map { it.toDistrictLocation() }
                    .toList()
            else
                proposals.asSequence()
                    .shuffled()
                    .take(5)
                    .map { it.toDistrictLocation() }
                    .toList()
        }
            .toSuccessResult()
            .let {
                downstream.emit(it)
            }
    }
}
