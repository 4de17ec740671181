/*
 * A cold flow: nothing runs until collect is called, and each collect gathers the feed source
 * again, turning every feed result into article snippets through the repository before passing it
 * on.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendedNewsFlow(
    private val source: Flow<AppResult<Feed>>,
    private val repository: FeedDataRepository
) : Flow<AppResult<BasicForMeItem.Articles>> {
    override suspend fun collect(
        collector: FlowCollector<AppResult<BasicForMeItem.Articles>>
    ) {
        source.collect(RecommendedNewsMapCollector(collector, repository))
    }
}
