/*
 * Hands out the product info list as a Flow, passing the call straight through to the purchase
 * repository unchanged.
 */
package com.obrarix.interactor.usecases.remote_config

import com.obrarix.wrapper.entities.remote_config.ProductInfo
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository

import kotlinx.coroutines.flow.Flow

class GetProductInfosUseCase(
    private val purchaseRepository: PurchaseRepository
) {
    fun getProductInfos(): Flow<List<ProductInfo>> = purchaseRepository.getProductInfos()
}
