// Stand-in for Google Play Billing (com.android.billingclient), whose real client needs the Play Store.
package com.android.billingclient.api

import android.app.Activity
import org.json.JSONArray
import org.json.JSONObject

/**
 * A BillingClient that answers unpaid: it connects at once, knows the products it was given and
 * owns no purchase. Paying is not possible: launchBillingFlow answers BILLING_UNAVAILABLE, to the
 * caller and to the purchases listener, as the real client does when it can't start the flow.
 *
 * Nothing it reads (no key, setting, file or date) can add a purchase; only [addPurchase], called
 * by a test, does.
 *
 * Every query is answered right away on the calling thread.
 */
class UnpaidBillingClient(
    private val purchasesUpdatedListener: PurchasesUpdatedListener,
    private val products: List<ProductDetails> = emptyList(),
) : BillingClient() {

    private var connectionState = ConnectionState.DISCONNECTED
    private val purchases = mutableListOf<Purchase>()

    /**
     * For tests: the store now owns this purchase, and the purchases listener hears of it as of a
     * purchase just completed.
     */
    fun addPurchase(purchase: Purchase) {
        purchases += purchase
        purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase))
    }

    override fun startConnection(listener: BillingClientStateListener) {
        connectionState = ConnectionState.CONNECTED
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    override fun endConnection() {
        connectionState = ConnectionState.CLOSED
    }

    override fun isReady(): Boolean = connectionState == ConnectionState.CONNECTED

    override fun getConnectionState(): Int = connectionState

    /**
     * Every feature, subscriptions too, answers FEATURE_NOT_SUPPORTED here, unlike the Play
     * client, which answers OK for the features the installed Play Store supports.
     */
    override fun isFeatureSupported(feature: String): BillingResult =
        result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    /**
     * Every query gets all the products this client was given; the caller picks the ones it knows.
     */
    override fun queryProductDetailsAsync(
        params: QueryProductDetailsParams,
        listener: ProductDetailsResponseListener
    ) {
        // The params are ignored here, unlike the Play client, which answers only with the product
        // ids asked for.
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), products.toList())
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // The product type in params is ignored, so in-app and subscription purchases come back
        // together, unlike the Play client, which returns only purchases of the asked type.
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases.toList())
    }

    @Deprecated("Deprecated in Play Billing")
    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        // As above, skuType is ignored and every owned purchase is returned.
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases.toList())
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE)
        purchasesUpdatedListener.onPurchasesUpdated(unavailable, null)
        return unavailable
    }

    /**
     * Marks an owned purchase acknowledged; a token the store doesn't own answers ITEM_NOT_OWNED.
     */
    override fun acknowledgePurchase(
        params: AcknowledgePurchaseParams,
        listener: AcknowledgePurchaseResponseListener
    ) {
        val index = purchases.indexOfFirst { it.purchaseToken == params.purchaseToken }
        if (index < 0) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED))
            return
        }
        val purchase = purchases[index]
        purchases[index] = Purchase(
            JSONObject(purchase.originalJson).put("acknowledged", true).toString(),
            purchase.signature
        )
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK))
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val removed = purchases.removeAll { it.purchaseToken == params.purchaseToken }
        listener.onConsumeResponse(
            result(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
            params.purchaseToken
        )
    }

    // The rest is not offered by this stand-in.

    override fun showAlternativeBillingOnlyInformationDialog(
        activity: Activity,
        listener: AlternativeBillingOnlyInformationDialogListener
    ): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun showExternalOfferInformationDialog(
        activity: Activity,
        listener: ExternalOfferInformationDialogListener
    ): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun showInAppMessages(
        activity: Activity,
        params: InAppMessageParams,
        listener: InAppMessageResponseListener
    ): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun createAlternativeBillingOnlyReportingDetailsAsync(
        listener: AlternativeBillingOnlyReportingDetailsListener
    ) {
        listener.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    }

    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) {
        listener.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    }

    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) {
        listener.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    }

    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) {
        listener.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED))
    }

    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) {
        listener.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED))
    }

    override fun queryPurchaseHistoryAsync(
        params: QueryPurchaseHistoryParams,
        listener: PurchaseHistoryResponseListener
    ) {
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    }

    @Deprecated("Deprecated in Play Billing")
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) {
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    }

    @Deprecated("Deprecated in Play Billing")
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        listener.onSkuDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    }

    companion object {
        private fun result(responseCode: Int): BillingResult =
            BillingResult.newBuilder().setResponseCode(responseCode).build()

        /**
         * A subscription product with one base plan of one recurring price, as the store would
         * describe it; for handing products to this client.
         */
        fun subscription(
            productId: String,
            title: String,
            description: String,
            basePlanId: String,
            offerToken: String,
            formattedPrice: String,
            priceAmountMicros: Long,
            priceCurrencyCode: String,
            billingPeriod: String,
        ): ProductDetails = ProductDetails(
            JSONObject()
                .put("productId", productId)
                .put("type", ProductType.SUBS)
                .put("title", title)
                .put("name", title)
                .put("description", description)
                .put(
                    "subscriptionOfferDetails", JSONArray().put(
                        JSONObject()
                            .put("basePlanId", basePlanId)
                            .put("offerIdToken", offerToken)
                            .put("offerTags", JSONArray())
                            .put(
                                "pricingPhases", JSONArray().put(
                                    JSONObject()
                                        .put("formattedPrice", formattedPrice)
                                        .put("priceAmountMicros", priceAmountMicros)
                                        .put("priceCurrencyCode", priceCurrencyCode)
                                        .put("billingPeriod", billingPeriod)
                                        .put("recurrenceMode", ProductDetails.RecurrenceMode.INFINITE_RECURRING)
                                        .put("billingCycleCount", 0)
                                )
                            )
                    )
                )
                .toString()
        )
    }
}
