/*
 * Forwards the purchase repository's product terms flow, which may emit null when no terms are
 * available.
 */
package com.obrarix.interactor.usecases.remoteConfig

import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository
import kotlinx.coroutines.flow.Flow

class GetProductTermsUseCase(private val purchaseRepository: PurchaseRepository) {
    fun getProductTerms(): Flow<String?> {
        return purchaseRepository.getProductTerms()
    }
}
