/*
 * Presents a feed flow as a flow of article results. Collecting it collects the source flow
 * through DistrictArticlesMapCollector, which converts each feed result with the repository.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistrictArticlesFlow(
    private val flow: Flow<AppResult<Feed>>,
    private val repository: FeedDataRepository,
) : Flow<AppResult<BasicForMeItem.Articles>> {
    override suspend fun collect(collector: FlowCollector<AppResult<BasicForMeItem.Articles>>) {
        // Every collect call collects the source flow again with a new mapping collector.
        flow.collect(DistrictArticlesMapCollector(collector, repository))
    }
}
