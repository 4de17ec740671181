/*
 * Holds one product entry from the remote configuration JSON, with Moshi generating an adapter
 * that maps each property to the key of the same name. Every property may be null except type,
 * which falls back to ProductType.PLUS when the key is absent.
 */
package com.obrarix.wrapper.entities.remoteConfig

import com.obrarix.wrapper.entities.purchase.ProductHighlightType
import com.obrarix.wrapper.entities.purchase.ProductStyle
import com.obrarix.wrapper.entities.purchase.ProductType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductInfo(
        @Json(name = "androidId") val androidId: String?,
        @Json(name = "buttonText") val buttonText: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "validFrom") val validFrom: String?,
        @Json(name = "validTo") val validTo: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "style") val style: ProductStyle?,
        @Json(name = "highlightType") val highlightType: ProductHighlightType?,
        @Json(name = "sortOrder") val sortOrder: Int?,
        @Json(name = "type") val type: ProductType = ProductType.PLUS
)
