/*
 * Hands every feed result to the repository's checkUpdateTimeForNews, run on the downstream
 * collector with the stored local update time.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

internal class CheckForNewsUpdateCollector(
    private val repository: FeedDataRepository,
    private val collector: FlowCollector<AppResult<Feed>>,
    private val localUpdatedAt: Calendar
) : FlowCollector<AppResult<Feed>> {

    override suspend fun emit(value: AppResult<Feed>) {
        // with(repository) brings that member extension into scope, and this class emits nothing
        // itself, so anything that reaches downstream is emitted by checkUpdateTimeForNews.
        with(repository) { collector.checkUpdateTimeForNews(value, localUpdatedAt) }
    }
}
