/*
 * Adapts every list of database sport-city rows emitted upstream into feed models wrapped as a
 * success result, which it forwards to the downstream collector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toLocalSportsClub
import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity
import kotlinx.coroutines.flow.FlowCollector

class LocalSportsProposalCollector(
    private val collector: FlowCollector<AppResult<List<FeedLocalSportCity>>>
) : FlowCollector<List<DbLocalSportCity>> {
    /**
     * Rows are mapped one by one in order, and the list is emitted once per upstream emission,
     * even when that list is empty.
     */
    override suspend fun emit(value: List<DbLocalSportCity>) {
        collector.emit(value.map { it.toLocalSportsClub() }.toSuccessResult())
    }
}
