/*
 * Groups the product type, title, bullet points and products of one paywall section.
 */
package com.obrarix.wrapper.entities.config

import com.google.gson.annotations.SerializedName
import com.obrarix.wrapper.entities.purchase.ProductType
import com.obrarix.wrapper.entities.remoteConfig.ProductInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * productInfos has only a Gson name, so Moshi's generated adapter matches it by its property name.
 */
@JsonClass(generateAdapter = true)
data class PaywallSegment(
    @Json(name = "type") val type: ProductType?,
    @Json(name = "title") val title: String?,
    @Json(name = "points") val points: List<PayWallPoint>?,
    @SerializedName(value = "products") val productInfos: List<ProductInfo>?
)
