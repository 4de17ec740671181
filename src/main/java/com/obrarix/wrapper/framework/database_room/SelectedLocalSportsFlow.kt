/*
 * Adapts a database city flow so that collectors receive mapped success results, with
 * SelectedLocalSportsCollector converting each list.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedLocalSportsFlow(
    private val source: Flow<List<DbLocalSportCity>>,
) : Flow<AppResult<List<FeedLocalSportCity>>> {
    override suspend fun collect(
        collector: FlowCollector<AppResult<List<FeedLocalSportCity>>>,
    ) {
        // Each collection gets its own wrapper around the caller's collector, and source lists
        // reach it in the order they are emitted.
        source.collect(SelectedLocalSportsCollector(collector))
    }
}
