/*
 * Adapts a database club flow so that collectors receive mapped success results, handing each list
 * to SelectedClubsCollector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.framework.database_room.models.DbFootballClub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedClubsFlow(
    private val source: Flow<List<DbFootballClub>>,
) : Flow<AppResult<List<FeedFootballClub>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedFootballClub>>>) {
        // Nothing runs until collect is called. Each call resubscribes to the source and suspends
        // until it completes.
        source.collect(SelectedClubsCollector(collector))
    }
}
