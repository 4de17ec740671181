/*
 * Remote purchase access: fetches subscriptions and products within the caller's CoroutineScope
 * and starts purchases.
 */
package com.obrarix.wrapper.interactor.repositories.purchase

import com.obrarix.wrapper.entities.purchase.Product
import com.obrarix.wrapper.entities.purchase.PurchaseListener
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.entities.remoteConfig.ProductInfo

import kotlinx.coroutines.CoroutineScope

interface PurchaseRemoteDataSource {

    /**
     * Set this before purchaseSubscription, because that call returns Unit and reports no outcome
     * itself.
     */
    fun setPurchaseListener(purchaseListener: PurchaseListener)
    suspend fun getSubscriptions(scope: CoroutineScope): List<PurchasedProduct>?
    suspend fun getProducts(scope: CoroutineScope, productInfos: List<ProductInfo>): List<Product>?
    fun purchaseSubscription(scope: CoroutineScope, productId: String)
}
