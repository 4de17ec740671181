/*
 * Sorts each feed result by its variant. An Error or an Empty result starts a fetch from
 * appConfigRemoteDataSource.getForMeConfig(), and that flow's results go through collectors that
 * save any feed and forward it. Every other result is forwarded unchanged.
 */
package com.obrarix.wrapper.repository_middleware

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal class ForMeConfigResultCollector(
    private val repository: FeedDataRepository,
    private val collector: FlowCollector<AppResult<Feed>>
) : FlowCollector<AppResult<Feed>> {

    override suspend fun emit(value: AppResult<Feed>) {
        // The Error or Empty result itself is never forwarded, and only the remote results reach
        // downstream.
        if (value is AppResult.Error) {
            Log.e(FeedDataRepository.TAG, "getForMeConfig error: ${value.errorMessage}")

            // The remote flow is collected to completion inside this emit, so upstream stays
            // suspended until every remote result has been saved and emitted.
            repository.appConfigRemoteDataSource.getForMeConfig().collect(
                ForMeConfigErrorCollector(collector, repository)
            )
        } else if (value is AppResult.Empty) {

            repository.appConfigRemoteDataSource.getForMeConfig().collect(
                ForMeConfigEmptyCollector(collector, repository)
            )
        } else {
            // Results that are neither Error nor Empty pass through with no remote call.
            collector.emit(value)
        }
    }
}
