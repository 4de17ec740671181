/*
 * Maps each list from an upstream stream of topic rows into one success result of topics, emitted
 * only while a collector is collecting.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedTopic
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toTopic
import com.obrarix.wrapper.framework.database_room.models.topic.ViewSearchTopic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicsProposalFlow(private val upstream: Flow<List<ViewSearchTopic>>) : Flow<AppResult<List<FeedTopic>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedTopic>>>) {
        // The upstream is collected anew on every collect call, and empty lists pass through as
        // empty successes.
        upstream.collect { list ->
            collector.emit(list.map { it.toTopic() }.toSuccessResult() as AppResult<List<FeedTopic>>)
        }
    }
}
