/*
 * Presents a Flow of DbFeed as a Flow of AppResult<Feed>; each collect call collects the source
 * again, maps each item through ForMeConfigMappedCollector, and leaves source exceptions uncaught.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.framework.database_room.models.feed.DbFeed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForMeConfigMappedFlow(
    private val source: Flow<DbFeed>,
) : Flow<AppResult<Feed>> {

    override suspend fun collect(collector: FlowCollector<AppResult<Feed>>) {
        source.collect(ForMeConfigMappedCollector(collector))
    }
}
