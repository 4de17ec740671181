/*
 * Converts each database feed row into a domain Feed with toFeed and passes it on as a success
 * result, so collectors downstream never see DbFeed.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toFeed
import com.obrarix.wrapper.framework.database_room.models.feed.DbFeed

import kotlinx.coroutines.flow.FlowCollector

class ForMeConfigMappedCollector(
    private val downstream: FlowCollector<AppResult<Feed>>,
) : FlowCollector<DbFeed> {

    /**
     * Mapping happens before the downstream emit, so an exception thrown by toFeed stops
     * collection.
     */
    override suspend fun emit(value: DbFeed) {
        downstream.emit(value.toFeed().toSuccessResult())
    }
}
