/*
 * Offers the same counter and timestamp operations as the local review store, and the reset and
 * timestamp setters take no arguments.
 */
package com.obrarix.wrapper.interactor.repositories.review

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.Flow

interface AppReviewRepository {

    fun getAppOpeningCount(): Flow<AppResult<Int>>

    suspend fun increaseAppOpeningCount()

    suspend fun resetAppOpeningCount()

    fun getAppReviewTimestamp(): Flow<AppResult<Long>>

    suspend fun setAppReviewTimeStamp()
}
