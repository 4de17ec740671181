/*
 * Exposes the app opening count and the review timestamp by passing each call straight to the
 * local data source. It adds no caching, mapping or error handling of its own.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.interactor.repositories.review.AppReviewLocalDataSource
import com.obrarix.wrapper.interactor.repositories.review.AppReviewRepository

import kotlinx.coroutines.flow.Flow

class AppReviewDataRepository(private val appReviewLocalDataSource: AppReviewLocalDataSource) :
    AppReviewRepository {
    /**
     * The three mutating calls suspend, while the two getters return flows of AppResult that
     * callers collect for updates.
     */
    override suspend fun increaseAppOpeningCount() {
        appReviewLocalDataSource.increaseAppOpeningCount()
    }

    override fun getAppOpeningCount(): Flow<AppResult<Int>> =
        appReviewLocalDataSource.getAppOpeningCount()

    override suspend fun resetAppOpeningCount() {
        appReviewLocalDataSource.resetAppOpeningCount()
    }

    override fun getAppReviewTimestamp(): Flow<AppResult<Long>> =
        appReviewLocalDataSource.getAppReviewTimestamp()

    override suspend fun setAppReviewTimeStamp() {
        appReviewLocalDataSource.setAppReviewTimeStamp()
    }
}
