/*
 * Exposes a flow of DbPodcast lists as a flow of Podcast success results by routing every upstream
 * list through AvailablePodcastsMapCollector.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Podcast
import com.obrarix.wrapper.framework.database_room.models.DbPodcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AvailablePodcastsMappedFlow(
    private val upstream: Flow<List<DbPodcast>>
) : Flow<AppResult<List<Podcast>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<Podcast>>>) {
        // Each collect starts its own upstream collection and lets upstream errors propagate.
        upstream
            .collect(AvailablePodcastsMapCollector(collector))

    }
}
