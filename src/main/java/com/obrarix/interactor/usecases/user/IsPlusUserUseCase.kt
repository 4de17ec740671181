/*
 * Reports whether the user has plus access by combining two sources: the highest product type
 * among the active purchases, and the plus-rights result from the user repository.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.purchase.ProductType
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class IsPlusUserUseCase(
    private val userRepository: UserRepository,
    private val purchaseUseCase: PurchaseUseCase,
) {
    /**
     * combine emits nothing until both flows have emitted once; after that it re-emits with the
     * latest pair whenever either flow changes, so the answer follows both purchases and rights.
     */
    operator fun invoke(): Flow<AppResult<Boolean>> =
        purchaseUseCase.getHighestProductTypeFromActiveProducts().combine(
            userRepository.hasUserAndPlusRights(),
        ) { productType, userPlusResult ->
            if (ProductType.PLUS == productType) {
                AppResult.Success(true)
            } else {
                userPlusResult
            }
        }
}
