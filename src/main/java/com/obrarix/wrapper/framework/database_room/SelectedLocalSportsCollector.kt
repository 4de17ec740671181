/*
 * Turns each city list from the database flow into FeedLocalSportCity items via toLocalSportsClub
 * and forwards one success result per list.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.framework.database_room.mapper.toLocalSportsClub
import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity
import com.obrarix.wrapper.entities.toSuccessResult
import kotlinx.coroutines.flow.FlowCollector

/** Mappt die DB-Liste in Domain-Städte und wrappt sie in [AppResult.Success]. */
internal class SelectedLocalSportsCollector(
    private val downstream: FlowCollector<AppResult<List<FeedLocalSportCity>>>,
) : FlowCollector<List<DbLocalSportCity>> {
    /**
     * Mapping is one-to-one, so two rows give a two-item success and an empty list gives an empty
     * success. Exceptions are not caught.
     */
    override suspend fun emit(value: List<DbLocalSportCity>) =
        downstream.emit(value.map { it.toLocalSportsClub() }.toSuccessResult())
}
