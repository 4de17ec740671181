/*
 * Wraps a purchase repository for subscription work, mostly by passing calls straight through. The
 * methods read, save and delete stored subscriptions, fetch remote ones and product details, start
 * purchases and register a purchase listener. The highest active product type comes from matching
 * the repository's active product ids against product infos in the remote config's paywall
 * segments. Restoring fetches remote subscriptions, stores them, then reports the outcome as an
 * AppResult flow.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.interactor.usecases.remoteConfig.GetRemoteConfigUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.purchase.Product
import com.obrarix.wrapper.entities.purchase.ProductType
import com.obrarix.wrapper.entities.purchase.PurchaseListener
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.entities.remoteConfig.ProductInfo
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PurchaseUseCase(
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val purchaseDataRepository: PurchaseRepository,
) {
    fun getLocalSubscriptions(): Flow<List<PurchasedProduct>> =
        purchaseDataRepository.getLocalSubscriptions()

    // Maps the active product ids to the configured product with the highest sort value.
    fun getHighestProductTypeFromActiveProducts(): Flow<ProductType?> {
        val flowActiveProducts = purchaseDataRepository.getActiveProducts()
        return flowActiveProducts.map { activeProducts ->
            if (activeProducts == null) return@map null
            // Remote config is read again for every emission of active products.
            val remoteConfig = getRemoteConfigUseCase.getRemoteConfig()
            // Null segments or product infos add nothing. For infos A (sort 1) and B (sort 3) with
            // active ids A and B, the result is B's type; on a tie the first one found wins.
            remoteConfig?.paywallSegments
                ?.flatMap { it.productInfos ?: emptyList() }
                ?.filter { activeProducts.contains(it.androidId) }
                ?.maxByOrNull { it.type.sortValue }
                ?.type
        }
    }

    suspend fun getRemoteSubscriptions(scope: CoroutineScope): List<PurchasedProduct>? =
        purchaseDataRepository
            .getRemoteSubscriptions(
                scope = scope,
            )

    suspend fun saveSubscriptions(purchases: List<PurchasedProduct>) {
        purchaseDataRepository.saveSubscriptions(purchases)
    }

    fun setPurchaseListener(purchaseListener: PurchaseListener) {
        purchaseDataRepository.setPurchaseListener(purchaseListener)
    }

    suspend fun getProducts(scope: CoroutineScope, productInfos: List<ProductInfo>): List<Product>? =
        purchaseDataRepository.getProducts(
            scope = scope,
            productInfos = productInfos,
        )

    fun purchaseSubscription(scope: CoroutineScope, productId: String) {
        purchaseDataRepository
            .purchaseSubscription(
                scope = scope,
                productId = productId,
            )
    }

    suspend fun deleteAllSubscriptions() {
        purchaseDataRepository.deleteAllSubscriptions()
    }

    fun restoreInAppPurchase(
        scope: CoroutineScope,
    ): Flow<AppResult<List<PurchasedProduct>>> =
        flow {
            val purchases = getRemoteSubscriptions(scope)

            // Null and empty results both emit Empty and skip saving, leaving stored subscriptions
            // as they were.
            if (purchases.isNullOrEmpty()) {
                emit(AppResult.Empty())
                return@flow
            }

            // Saving comes before Success, so a collector that sees Success knows the save has
            // returned; a failed save ends the flow without Success.
            saveSubscriptions(
                purchases = purchases
            )
            emit(AppResult.Success(purchases))
        }
}
