package com.obrarix.wrapper.interactor.repositories.review

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.Flow

interface AppReviewLocalDataSource {

    /**
     * Wrapped in AppResult so a failed read stays separate from a count of zero.
     */
    val appOpeningCount: Flow<AppResult<Int>>

    suspend fun increaseAppOpeningCount()

    suspend fun resetAppOpeningCount()

    /**
     * Null inside a success means no review timestamp has been stored.
     */
    val appReviewTimestamp: Flow<AppResult<Long?>>

    suspend fun setAppReviewTimeStamp()
}
