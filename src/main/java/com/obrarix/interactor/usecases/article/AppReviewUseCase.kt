/*
 * Counts app openings and stores a review timestamp through the review repository, and combines
 * the stored count and timestamp into a flow that decides whether the review prepare dialog should
 * show. Each new value from either source flow re-runs the check against the latest value of the
 * other.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.interactor.repositories.review.AppReviewRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class AppReviewUseCase(private val appReviewRepository: AppReviewRepository) {

    suspend fun increaseAppOpeningCount() {
        appReviewRepository.increaseAppOpeningCount()
    }

    fun showAppReviewPrepareDialog(): Flow<AppResult<Boolean>> {
        return appReviewRepository.getAppOpeningCount().combine(
            appReviewRepository.getAppReviewTimestamp()
        ) { count, timestamp ->
            if (timestamp !is AppResult.Success || count !is AppResult.Success) {
                // If either stored value failed to load, the flow emits an error rather than a
                // decision.
                return@combine AppResult.Error(null, "something went wrong for showing AppReview prepare dialog")
            }
            // True once at least 180 days have passed since the stored timestamp.
            val mustWaitSinceLastReview = System.currentTimeMillis() - timestamp.value >= DAYS_180_IN_MILLISECONDS
            // Needs at least FIRST_REVIEW_COUNT openings: a count of 4 gives false, 5 gives true.
            val appOpenedAfterLastReview = (count.value != 0 &&
                    count.value >= FIRST_REVIEW_COUNT)
            (mustWaitSinceLastReview && appOpenedAfterLastReview).toSuccessResult()
        }
    }

    suspend fun setAppReviewTimeStamp() {
        appReviewRepository.setAppReviewTimeStamp()
    }

    companion object {
        const val FIRST_REVIEW_COUNT = 5
        private const val DAYS_180_IN_MILLISECONDS = 180.toLong() * 24 *60 * 60 * 1000
    }
}
