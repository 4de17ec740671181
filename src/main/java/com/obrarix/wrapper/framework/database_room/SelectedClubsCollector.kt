/*
 * Turns each club list from the database flow into domain clubs via toClub and passes it
 * downstream as one success result per list.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.framework.database_room.mapper.toClub
import com.obrarix.wrapper.framework.database_room.models.DbFootballClub
import com.obrarix.wrapper.entities.toSuccessResult
import kotlinx.coroutines.flow.FlowCollector

/** Mappt die DB-Liste in Domain-Vereine und wrappt sie in [AppResult.Success]. */
internal class SelectedClubsCollector(
    private val downstream: FlowCollector<AppResult<List<FeedFootballClub>>>,
) : FlowCollector<List<DbFootballClub>> {
    /**
     * Order and size are kept, and an empty list still yields a success. Exceptions from mapping
     * or from downstream are not caught.
     */
    override suspend fun emit(value: List<DbFootballClub>) =
        downstream.emit(value.map { it.toClub() }.toSuccessResult())
}
