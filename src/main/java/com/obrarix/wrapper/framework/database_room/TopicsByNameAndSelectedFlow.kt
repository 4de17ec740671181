/*
 * Wraps a stream of database topic rows so that each list it emits becomes one success result of
 * mapped topics, in upstream order.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedTopic
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toTopic
import com.obrarix.wrapper.framework.database_room.models.topic.ViewSearchTopic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicsByNameAndSelectedFlow(private val upstream: Flow<List<ViewSearchTopic>>) : Flow<AppResult<List<FeedTopic>>> {
    override suspend fun collect(collector: FlowCollector<AppResult<List<FeedTopic>>>) {
        // An empty list still emits a success holding an empty list, and exceptions from the
        // upstream surface from collect.
        upstream.collect { list ->
            collector.emit(list.map { it.toTopic() }.toSuccessResult() as AppResult<List<FeedTopic>>)
        }
    }
}
