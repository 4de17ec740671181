/*
 * Maps each emitted list of DbPodcast rows to Podcast values and emits them downstream, wrapped as
 * a success result.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.entities.feed.Podcast
import com.obrarix.wrapper.framework.database_room.mapper.toPodcast
import com.obrarix.wrapper.framework.database_room.models.DbPodcast

import kotlinx.coroutines.flow.FlowCollector

internal class AvailablePodcastsMapCollector(
    private val collector: FlowCollector<AppResult<List<Podcast>>>
) : FlowCollector<List<DbPodcast>> {
    override suspend fun emit(value: List<DbPodcast>) {
        // Makes one Podcast per row in the same order, so an empty list still emits an empty
        // success.
        val podcasts = value.map { it.toPodcast() }
        collector.emit(podcasts.toSuccessResult() as AppResult<List<Podcast>>)
    }
}
