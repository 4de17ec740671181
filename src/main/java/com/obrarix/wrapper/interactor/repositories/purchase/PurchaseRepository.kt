/*
 * A single purchase interface that joins the remote calls (listener, remote subscriptions,
 * products, purchasing) with the local store of subscriptions, terms, product infos, paywall
 * segments and active products. Remote results arrive as nullable lists, while local reads are
 * Flows. Persisting fetched subscriptions is therefore a separate saveSubscriptions call after
 * getRemoteSubscriptions.
 */
package com.obrarix.wrapper.interactor.repositories.purchase

import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.entities.purchase.Product
import com.obrarix.wrapper.entities.purchase.PurchaseListener
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.entities.remoteConfig.ProductInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface PurchaseRepository {

    fun setPurchaseListener(purchaseListener: PurchaseListener)
    /**
     * A null result differs from an empty list, so callers must handle both before saving.
     */
    suspend fun getRemoteSubscriptions(scope: CoroutineScope): List<PurchasedProduct>?
    fun getLocalSubscriptions(): Flow<List<PurchasedProduct>>
    suspend fun saveSubscriptions(purchases: List<PurchasedProduct>)
    suspend fun deleteAllSubscriptions()
    suspend fun getProducts(scope: CoroutineScope, productInfos: List<ProductInfo>): List<Product>?
    fun purchaseSubscription(scope: CoroutineScope, productId: String)
    fun getProductTerms(): Flow<String?>
    suspend fun saveProductTerms(terms: String)
    fun getProductInfos(): Flow<List<ProductInfo>>
    suspend fun saveProductInfos(productInfos: List<ProductInfo>?)
    fun getPaywallSegments(): Flow<List<PaywallSegment>>
    suspend fun savePaywallSegments(paywallSegments: List<PaywallSegment>)
    fun getActiveProducts(): Flow<List<String>?>
}
