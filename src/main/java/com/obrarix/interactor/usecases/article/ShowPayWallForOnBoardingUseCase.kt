/*
 * Decides whether the onboarding paywall should show: true when the user status reports an unpaid
 * user, re-evaluated on each status emission.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShowPayWallForOnBoardingUseCase(
    private val getUserStatusUsecase: GetUserStatusUseCase
) {
    operator fun invoke(): Flow<Boolean> {
        return getUserStatusUsecase().map {
            it.isPaid().not()
        }
    }
}
