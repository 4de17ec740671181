package com.obrarix.wrapper.account

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.UnpaidBillingClient
import org.json.JSONArray
import org.json.JSONObject

/** The store's side of the product that the remote config offers (stubs/server/data/remote-config.json). */
val plusMonthly = UnpaidBillingClient.subscription(
    "plus_monthly", "Plus", "Alles lesen", "monthly", "offer-plus-monthly", "4,99 €", 4_990_000, "EUR", "P1M",
)

/** A purchase of [productId] as the store reports a completed one. */
fun purchaseOf(productId: String, token: String) = Purchase(
    JSONObject()
        .put("orderId", "GPA.0000-$token")
        .put("packageName", "com.ga.newsapp")
        .put("productIds", JSONArray().put(productId))
        .put("purchaseTime", System.currentTimeMillis())
        .put("purchaseState", 0)
        .put("purchaseToken", token)
        .put("acknowledged", false)
        .toString(),
    "",
)
