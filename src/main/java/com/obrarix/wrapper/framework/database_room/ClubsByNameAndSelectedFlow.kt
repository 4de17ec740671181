/*
 * Wraps a flow of database club lists so that each emitted list is mapped to feed clubs and
 * re-emitted as a success result.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toClub
import com.obrarix.wrapper.framework.database_room.models.DbFootballClub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClubsByNameAndSelectedFlow(
    private val upstream: Flow<List<DbFootballClub>>
) : Flow<AppResult<List<FeedFootballClub>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedFootballClub>>>) {
        // Each collect call subscribes to upstream anew, and upstream exceptions propagate
        // uncaught to the caller.
        upstream.collect { value ->
            val clubs = value.map { it.toClub() }
            // An empty upstream list still yields a success holding an empty list.
            collector.emit(clubs.toSuccessResult())
        }
    }
}
