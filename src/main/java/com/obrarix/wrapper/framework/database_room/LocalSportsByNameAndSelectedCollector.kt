/*
 * Converts each list of database sport-city rows into a list of feed models, wraps it as a success
 * result and passes it on to a downstream collector of results.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toLocalSportsClub
import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity
import kotlinx.coroutines.flow.FlowCollector

class LocalSportsByNameAndSelectedCollector(
    private val collector: FlowCollector<AppResult<List<FeedLocalSportCity>>>
) : FlowCollector<List<DbLocalSportCity>> {
    /**
     * An empty row list still produces one success emission, which carries an empty list.
     */
    override suspend fun emit(value: List<DbLocalSportCity>) {
        collector.emit(value.map { it.toLocalSportsClub() }.toSuccessResult())
    }
}
