/*
 * Wraps the local feed read so that non-error results pass straight downstream, while an error is
 * logged and answered by collecting the remote feed flow into the same collector.
 */
package com.obrarix.wrapper.repository_middleware

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal class NewsErrorFallbackCollector(
    private val repository: FeedDataRepository,
    private val collector: FlowCollector<AppResult<Feed>>
) : FlowCollector<AppResult<Feed>> {
    override suspend fun emit(value: AppResult<Feed>) {
        // A cache miss switches over to the remote source
        if (value is AppResult.Error) {
            Log.e(FeedDataRepository.TAG, "cache is empty for reason ${value.errorMessage}")
            // The remote flow is collected inside emit, so the local flow stays suspended until
            // the remote one completes.
            repository.getFeedFromRemoteDataSourceAndDeleteCache().collect(
                NewsFallbackForwarder(collector)
            )
        } else {
            collector.emit(value)
        }
    }
}
