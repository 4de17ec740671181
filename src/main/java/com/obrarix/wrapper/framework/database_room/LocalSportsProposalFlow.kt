/*
 * Presents a flow of database sport-city row lists as a flow of success results that hold feed
 * models.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalSportsProposalFlow(private val flow: Flow<List<DbLocalSportCity>>) :
    Flow<AppResult<List<FeedLocalSportCity>>> {
    /**
     * Every collection subscribes to the upstream flow again through a new adapter, and upstream
     * failures are thrown out of this call.
     */
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedLocalSportCity>>>) {
        flow.collect(
            LocalSportsProposalCollector(collector)
        )
    }
}
