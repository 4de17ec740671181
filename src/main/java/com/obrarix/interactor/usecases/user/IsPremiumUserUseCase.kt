/*
 * Reports whether the user has premium access by combining the highest product type among the
 * active purchases with the premium-rights result from the user repository.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.purchase.ProductType
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * UseCase to check if the current user is a premium user.
 */
class IsPremiumUserUseCase(
    private val userRepository: UserRepository,
    private val purchaseUseCase: PurchaseUseCase,
) {
    /**
     * combine waits until both flows have emitted at least once, then recomputes from the latest
     * values whenever either emits, so the answer changes when a purchase or the rights change.
     */
    operator fun invoke(): Flow<AppResult<Boolean>> =
        purchaseUseCase.getHighestProductTypeFromActiveProducts().combine(
            userRepository.hasUserAndPremiumRights(),
        ) { productType, userPremiumResult ->
            if (ProductType.PREMIUM == productType) {
                AppResult.Success(true)
            } else {
                userPremiumResult
            }
        }
}
