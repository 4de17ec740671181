/*
 * Wraps a flow of database sport-city row lists so that collecting it yields success results
 * holding mapped feed models.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalSportsByNameAndSelectedFlow(private val flow: Flow<List<DbLocalSportCity>>) :
    Flow<AppResult<List<FeedLocalSportCity>>> {
    /**
     * Each call wraps the downstream collector anew and collects the upstream flow; nothing here
     * catches upstream exceptions, so they escape from this call.
     */
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedLocalSportCity>>>) {
        flow.collect(
            LocalSportsByNameAndSelectedCollector(collector)
        )
    }
}
