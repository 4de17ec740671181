/*
 * Passes through the purchase repository's flow of product info lists unchanged, with no
 * filtering, sorting or mapping applied.
 */
package com.obrarix.interactor.usecases.remoteConfig

import com.obrarix.wrapper.entities.remoteConfig.ProductInfo
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository
import kotlinx.coroutines.flow.Flow

class GetProductInfosUseCase(private val purchaseRepository: PurchaseRepository) {
    fun getProductInfos(): Flow<List<ProductInfo>> {
        return purchaseRepository.getProductInfos()
    }
}
