/*
 * Converts Play Billing results into app entities. Product details are merged with remote-config
 * ProductInfo entries, and a product is dropped when it is unlisted, has no button text or falls
 * outside its date window. Purchases become PurchasedProduct values only when those values pass
 * their own validity check.
 */
package com.obrarix.wrapper.datasource_google_billing.mappers

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obrarix.wrapper.entities.helper.DateHelper
import com.obrarix.wrapper.entities.purchase.Product
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.entities.remoteConfig.ProductInfo

internal fun ProductDetails.toProductOrNull(productInfos: List<ProductInfo>): Product? {
    if (!productInfos.map { it.androidId }.contains(this.productId)) return null

    // With duplicate androidIds the first entry wins, and an entry without buttonText hides the
    // product.
    val productInfo = productInfos.firstOrNull { it.androidId == this.productId } ?: return null
    val buttonText = productInfo.buttonText ?: return null

    // Bounds are compared in epoch millis, and a null conversion leaves that side open. With
    // validFrom at 1000 and now at 999, the product is dropped.
    val now = System.currentTimeMillis()
    DateHelper.convertDayMonthYearToMillis(productInfo.validFrom)?.let {
        if (now < it) return null
    }
    DateHelper.convertDayMonthYearToMillis(productInfo.validTo)?.let {
        if (now > it) return null
    }

    return this.run {
        // Config text overrides store text. Price fields come from the first offer's first pricing
        // phase and stay null when there are no subscription offers.
        Product(
            productId = productId,
            title = productInfo.title ?: title,
            name = productInfo.title ?: name,
            buttonText = buttonText,
            description = productInfo.description ?: description,
            productType = productType,
            offerToken = subscriptionOfferDetails?.firstOrNull()?.offerToken,
            billingPeriod = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod,
            formattedPrice = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice,
            priceAmountMicros = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros,
            style = productInfo.style,
            highlightType = productInfo.highlightType,
            sortOrder = productInfo.sortOrder ?: 0
        )
    }
}

/**
 * Returns null when isValid rejects the built value.
 */
internal fun Purchase.toPurchasedProduct(): PurchasedProduct? {
    return PurchasedProduct(
        purchaseToken = purchaseToken,
        orderId = orderId,
        products = products,
        purchaseTime = purchaseTime
    ).takeIf { it.isValid() }
}
