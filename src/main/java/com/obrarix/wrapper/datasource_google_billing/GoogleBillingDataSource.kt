/*
 * Wraps the Play Billing client to serve subscription data to the purchase repository: it queries
 * product details, queries owned subscriptions, launches the purchase flow and acknowledges
 * completed purchases. Each suspend getter creates a CompletableDeferred and runs its query right
 * away if the client is ready, or else after startConnection succeeds. It then awaits that
 * deferred, while the query itself runs in a coroutine launched in the caller's scope. Purchase
 * results arrive later through purchasesUpdatedListener and are passed on to the PurchaseListener,
 * so setPurchaseListener must be called before getProducts or purchaseSubscription, which throw
 * otherwise. Product details fetched by getProducts are cached, and purchaseSubscription reads
 * only that cache, so getProducts must have succeeded before a purchase.
 */
package com.obrarix.wrapper.datasource_google_billing

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.obrarix.wrapper.activityProvider.CurrentActivityProvider
import com.obrarix.wrapper.datasource_google_billing.mappers.toProductOrNull
import com.obrarix.wrapper.datasource_google_billing.mappers.toPurchasedProduct
import com.obrarix.wrapper.entities.purchase.Product
import com.obrarix.wrapper.entities.purchase.PurchaseError
import com.obrarix.wrapper.entities.purchase.PurchaseListener
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.entities.remoteConfig.ProductInfo
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRemoteDataSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * externalScope defaults to GlobalScope and is used only in verifyPurchase, so acknowledgements
 * are not tied to a caller's scope; the query helpers take the caller's scope as a parameter of
 * the same name instead.
 */
internal class GoogleBillingDataSource(
    context: Context,
    private val currentActivityProvider: CurrentActivityProvider,
    private val externalScope: CoroutineScope = GlobalScope,
    // The Play Store's client; a test hands in com.android.billingclient.api.UnpaidBillingClient.
    newBillingClient: (PurchasesUpdatedListener) -> BillingClient = { listener ->
        BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
    }
): PurchaseRemoteDataSource {

    // Null until setPurchaseListener; checkListeners throws for the calls that need it.
    private var purchaseListener: PurchaseListener? = null

    // Holds the last productDetailsList from queryProductDetails; purchaseSubscription looks
    // products up only here, so a product absent from the cache cannot be bought.
    private var cachedProducts: List<ProductDetails>? = null

    // Must be initialized before billingClient, which registers it
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                // Only PURCHASED items become PurchasedProduct, and toPurchasedProduct may drop
                // more, yet every purchase goes to verifyPurchase, which skips the rest itself.
                // E.g. one PURCHASED and one PENDING purchase give the listener one product and
                // send one acknowledgement.
                BillingClient.BillingResponseCode.OK -> {
                    if (purchases != null) {
                        val purchasedProducts: List<PurchasedProduct> = purchases
                            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                            .mapNotNull {
                                it.toPurchasedProduct()
                            }

                        purchases.forEach {
                            verifyPurchase(it)
                        }

                        purchaseListener?.onPurchaseComplete(purchasedProducts)
                    } else {
                        purchaseListener?.onPurchaseError(PurchaseError.ERROR_PURCHASED_PRODUCTS_EMPTY)
                    }
                }
                // A user cancel reports nothing to the listener, neither completion nor error.
                BillingClient.BillingResponseCode.USER_CANCELED -> {

                }
                else -> {
                    purchaseListener?.onPurchaseError(PurchaseError.ERROR_PURCHASE_ABORTED)
                }
            }
        }

    private val billingClient = newBillingClient(purchasesUpdatedListener)

    override fun setPurchaseListener(purchaseListener: PurchaseListener) {
        this.purchaseListener = purchaseListener
    }

    // Bridges the callback-based connection to a suspend result: handleSubscriptions completes the
    // deferred with the owned subscriptions, or it gets null when the query or the connection
    // fails.
    override suspend fun getSubscriptions(scope: CoroutineScope): List<PurchasedProduct>? {

        val purchasedProducts = CompletableDeferred<List<PurchasedProduct>?>()
        if (billingClient.isReady) {
            handleSubscriptions(scope, purchasedProducts)
        } else startConnection(purchasedProducts) { handleSubscriptions(scope, purchasedProducts) }

        return purchasedProducts.await()
    }

    private fun handleSubscriptions(
        externalScope: CoroutineScope,
        purchasedProducts: CompletableDeferred<List<PurchasedProduct>?>
    ) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        externalScope.launch {
            val purchasesResult = billingClient.queryPurchasesAsync(params)
            if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // An OK result with nothing owned yields an empty list, not null, so callers can
                // tell "none owned" from "query failed".
                val result = purchasesResult.purchasesList
                    .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .mapNotNull { it.toPurchasedProduct() }
                purchasedProducts.complete(result)
            } else purchasedProducts.complete(null)
        }
    }

    override fun purchaseSubscription(scope: CoroutineScope, productId: String) {
        checkListeners()

        // The first subscription offer's token is used, so the order of offers in the details
        // decides which plan is bought.
        val productsDetails = cachedProducts?.firstOrNull { product -> product.productId == productId }

        val offerToken = productsDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken

        // A product missing from the cache, or one with no subscription offers, ends in
        // ERROR_PURCHASE_ABORTED before any flow starts.
        if (offerToken == null) {
            purchaseListener?.onPurchaseError(PurchaseError.ERROR_PURCHASE_ABORTED)
            return
        }

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productsDetails)
                .setOfferToken(offerToken)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // The outcome of launchBillingFlow arrives later through purchasesUpdatedListener, not
        // here.
        val activity = currentActivityProvider.currentActivity()
        if (activity != null) {
            billingClient.launchBillingFlow(activity, billingFlowParams)
            return
        }
    }

    override suspend fun getProducts(
        scope: CoroutineScope,
        productInfos: List<ProductInfo>
    ): List<Product>? {
        checkListeners()

        // A cache hit skips the query, and the cached details are mapped against this call's
        // productInfos, so a different list changes the output without refetching. A cached empty
        // list counts as a miss and triggers a new query.
        if (!cachedProducts.isNullOrEmpty()) {
            return cachedProducts?.mapNotNull { it.toProductOrNull(productInfos) }
        }

        val products = CompletableDeferred<List<Product>?>()
        if (billingClient.isReady) {
            handleProducts(scope, productInfos, products)
        } else startConnection(products) { handleProducts(scope, productInfos, products) }

        return products.await()
    }

    private fun handleProducts(
        externalScope: CoroutineScope,
        productInfos: List<ProductInfo>,
        products: CompletableDeferred<List<Product>?>
    ) {
        externalScope.launch {
            val result = billingClient.queryProductDetails(getProductDetailsParams(productInfos))
            // The cache is written before the deferred completes, so a purchaseSubscription
            // started after getProducts returns sees these details.
            cachedProducts = result.productDetailsList
            products.complete(result.productDetailsList?.mapNotNull { it.toProductOrNull(productInfos) })
        }
    }

    private fun startConnection(
        purchasedProducts: CompletableDeferred<in Nothing?>? = null,
        onBillingSetupFinished: () -> Unit
    ) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                when (responseCode) {
                    // The callback runs only on OK. Other codes except USER_CANCELED report
                    // ERROR_PURCHASE_ABORTED and complete the waiting deferred with null.
                    BillingClient.BillingResponseCode.OK -> onBillingSetupFinished()
                    BillingClient.BillingResponseCode.USER_CANCELED -> {}
                    else -> {
                        purchaseListener?.onPurchaseError(PurchaseError.ERROR_PURCHASE_ABORTED)
                        purchasedProducts?.complete(null)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    // Each ProductInfo with an androidId becomes a SUBS product, and ones without are skipped;
    // e.g. three infos with one null androidId give a two-product query.
    private fun getProductDetailsParams(productInfos: List<ProductInfo>): QueryProductDetailsParams {
        val products = productInfos.mapNotNull { productInfo ->
            val androidId = productInfo.androidId
            if (androidId != null) {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(androidId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            } else null
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build()
    }

    // error() throws IllegalStateException when no listener is set.
    private fun checkListeners() {
        if (purchaseListener == null) {
            error("GoogleBillingDataSource: PurchaseListener not set")
        }
    }

    // Acknowledges a purchase only when it is PURCHASED and not yet acknowledged, reconnecting
    // first if the client is not ready.
    private fun verifyPurchase(purchase: Purchase) {

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                externalScope.launch {
                    if (billingClient.isReady) {
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                    } else startConnection {
                        // The connection callback is not a suspend function, so the suspend
                        // acknowledgePurchase extension needs a new coroutine here.
                        externalScope.launch {
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                        }

                    }
                }
            }
        }
    }
}
