/*
 * Fronts purchase data by routing every call to one of two sources, with no logic or state of its
 * own. Stored subscriptions, active product ids, product infos, product terms and paywall segments
 * are read as flows from the local source and saved to it. Store subscriptions, product details,
 * the purchase flow and the purchase listener go to the remote source. Nothing here copies remote
 * results into local storage; a caller does that by passing them to the matching save method.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.entities.purchase.Product
import com.obrarix.wrapper.entities.purchase.PurchaseListener
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.entities.remoteConfig.ProductInfo
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseLocalDataSource
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PurchaseDataRepository(
    private val purchaseLocalDataSource: PurchaseLocalDataSource,
    private val purchaseRemoteDataSource: PurchaseRemoteDataSource
) : PurchaseRepository {
    override fun getLocalSubscriptions(): Flow<List<PurchasedProduct>> = purchaseLocalDataSource.getSubscriptions()
    override suspend fun saveSubscriptions(purchases: List<PurchasedProduct>) =
        purchaseLocalDataSource.saveSubscriptions(purchases)

    override suspend fun deleteAllSubscriptions() = purchaseLocalDataSource.deleteAllSubscriptions()
    override fun getActiveProducts(): Flow<List<String>?> = purchaseLocalDataSource.getActiveProducts()
    /**
     * The caller's scope is handed on unchanged, and a null result comes straight from the remote
     * source.
     */
    override suspend fun getRemoteSubscriptions(scope: CoroutineScope): List<PurchasedProduct>? =
        purchaseRemoteDataSource.getSubscriptions(scope)

    override fun setPurchaseListener(purchaseListener: PurchaseListener) =
        purchaseRemoteDataSource.setPurchaseListener(purchaseListener)

    override fun purchaseSubscription(scope: CoroutineScope, productId: String) =
        purchaseRemoteDataSource.purchaseSubscription(scope, productId)

    override suspend fun getProducts(scope: CoroutineScope, productInfos: List<ProductInfo>): List<Product>? =
        purchaseRemoteDataSource.getProducts(scope, productInfos)

    override fun getProductInfos(): Flow<List<ProductInfo>> = purchaseLocalDataSource.getProductInfos()
    /**
     * A null list is passed to the local source as is, so how null is stored is decided there.
     */
    override suspend fun saveProductInfos(productInfos: List<ProductInfo>?) =
        purchaseLocalDataSource.saveProductInfos(productInfos)

    override suspend fun saveProductTerms(terms: String) =
        purchaseLocalDataSource.saveProductTerms(terms)

    override fun getProductTerms(): Flow<String?> = purchaseLocalDataSource.getProductTerms()
    override fun getPaywallSegments(): Flow<List<PaywallSegment>> = purchaseLocalDataSource.getPaywallSegments()
    override suspend fun savePaywallSegments(paywallSegments: List<PaywallSegment>) =
        purchaseLocalDataSource.savePaywallSegments(paywallSegments)
}
