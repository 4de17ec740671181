/*
 * Picks where the home feed comes from: a forced update or a missing cached home feed id loads it
 * through the repository's remote-and-delete-cache call, otherwise the feed with the cached id is
 * read locally and any error there falls back to remote.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class NewsEmitter(
    private val forceUpdate: Boolean,
    private val repository: FeedDataRepository
) {
    suspend fun collectTo(collector: FlowCollector<AppResult<Feed>>) {
        if (forceUpdate) {
            repository.getFeedFromRemoteDataSourceAndDeleteCache().collect(
                ForMeNewsForwarder(collector)
            )
        } else {
            // first() takes only the current id and then stops collecting the id flow, so the
            // branch is chosen once per collectTo call.
            val id = repository.cachingDataRepository.getHomeFeedId().first()
            // No cached home feed id: load from remote instead of the local cache
            if (id == null) {
                repository.getFeedFromRemoteDataSourceAndDeleteCache().collect(
                    CachedNewsForwarder(collector)
                )
            } else {
                repository.feedLocalDataSource.getFeedById(id).collect(
                    NewsErrorFallbackCollector(repository, collector)
                )
            }
        }
    }
}
