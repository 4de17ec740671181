/*
 * Returns the product terms text as a Flow, read directly from the purchase repository.
 */
package com.obrarix.interactor.usecases.remote_config

import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository

import kotlinx.coroutines.flow.Flow

class GetProductTermsUseCase(
    private val purchaseRepository: PurchaseRepository
) {
    fun getProductTerms(): Flow<String> = purchaseRepository.getProductTerms()
}
