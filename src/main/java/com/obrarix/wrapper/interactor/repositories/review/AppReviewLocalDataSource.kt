/*
 * Stores an app opening counter and a review timestamp, both read as Flows of AppResult.
 */
package com.obrarix.wrapper.interactor.repositories.review

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.Flow

interface AppReviewLocalDataSource {

    fun getAppOpeningCount(): Flow<AppResult<Int>>

    suspend fun increaseAppOpeningCount()

    suspend fun resetAppOpeningCount()

    fun getAppReviewTimestamp(): Flow<AppResult<Long>>

    /**
     * It takes no argument, so the implementation chooses the timestamp value.
     */
    suspend fun setAppReviewTimeStamp()
}
