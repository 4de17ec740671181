/*
 * Local store for purchase data (subscriptions, product terms, product infos and paywall
 * segments), each read as a Flow and written through a suspend call.
 */
package com.obrarix.wrapper.interactor.repositories.purchase

import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.entities.remoteConfig.ProductInfo

import kotlinx.coroutines.flow.Flow

interface PurchaseLocalDataSource {

    fun getSubscriptions(): Flow<List<PurchasedProduct>>
    suspend fun saveSubscriptions(purchases: List<PurchasedProduct>)
    suspend fun deleteSubscription(purchasedProduct: PurchasedProduct)
    suspend fun deleteAllSubscriptions()

    fun getProductTerms(): Flow<String?>
    suspend fun saveProductTerms(terms: String)

    fun getProductInfos(): Flow<List<ProductInfo>>
    /**
     * This saver alone accepts a null list; the interface leaves it to the implementation what
     * null stores.
     */
    suspend fun saveProductInfos(productInfos: List<ProductInfo>?)

    fun getPaywallSegments(): Flow<List<PaywallSegment>>
    suspend fun savePaywallSegments(paywallSegments: List<PaywallSegment>)

    /**
     * Active products are only read here; no matching saver is declared.
     */
    fun getActiveProducts(): Flow<List<String>?>
}
