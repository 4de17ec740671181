/*
 * Merges subscription status with the user's plus rights into one paid-user flow, which emits once
 * both sources have emitted and again whenever either changes.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class IsPaidUserUseCase(
    private val userRepository: UserRepository,
    private val purchaseUseCase: PurchaseUseCase
) {
    operator fun invoke(): Flow<AppResult<Boolean>> =
        combine(
            purchaseUseCase.isSubscriptionActive(),
            userRepository.hasUserPlusRights()
        ) { isActive, appResult ->
            if (isActive) {
                AppResult.Success(true)
            } else {
                appResult
            }
        }
}
